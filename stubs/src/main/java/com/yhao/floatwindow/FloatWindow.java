// Stand-in for FloatWindow (com.yhao.floatwindow), not served by any registry; written from the app's callers
// (jpush.MyJPushReceiver builds it, views.HomeRedBaoDialog hides it). The view is added to the window manager of
// the context given to with() as an application window (TYPE_APPLICATION). The window stays where it is put:
// the move type and move style are taken and not acted on, and so is desktop show (nothing of this app is
// shown outside it).
package com.yhao.floatwindow;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

/** Builds floating windows and keeps them by tag. */
public class FloatWindow {

    /** For setX/setY: the fraction is of the screen's width (0) or of its height (1). */
    private static final int SCREEN_WIDTH = 0;

    private static final String DEFAULT_TAG = "default_float_window";
    private static final Map<String, Window> WINDOWS = new HashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /** The window built under this tag, or null. */
    public static IFloatWindow get(String tag) {
        return WINDOWS.get(tag);
    }

    public static class Builder {
        private final Context context;
        private View view;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;
        private int x;
        private int y;
        private boolean filterShow = true;
        private Class<?>[] filter = new Class<?>[0];
        private String tag = DEFAULT_TAG;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setX(int screenType, float ratio) {
            x = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public Builder setY(int screenType, float ratio) {
            y = (int) (screenSize(screenType) * ratio);
            return this;
        }

        public Builder setMoveType(int moveType) {
            return this;
        }

        public Builder setMoveStyle(long duration, TimeInterpolator interpolator) {
            return this;
        }

        /**
         * show true: the window shows only over screens of these classes (or their subclasses); false: over
         * every screen but those. With no classes it shows over every screen.
         */
        public Builder setFilter(boolean show, Class<?>... activities) {
            this.filterShow = show;
            this.filter = activities;
            return this;
        }

        public Builder setDesktopShow(boolean show) {
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Makes the window (hidden) under the tag; one built before under the same tag is taken away. */
        public void build() {
            Window old = WINDOWS.remove(tag);
            if (old != null) old.destroy();
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = x;
            params.y = y;
            WINDOWS.put(tag, new Window(context, view, params, filterShow, filter));
        }

        private int screenSize(int screenType) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return screenType == SCREEN_WIDTH ? metrics.widthPixels : metrics.heightPixels;
        }
    }

    /** A built window: shown while wanted and the screen in front passes the filter. */
    private static class Window implements IFloatWindow {
        private final WindowManager windowManager;
        private final View view;
        private final WindowManager.LayoutParams params;
        private final boolean filterShow;
        private final Class<?>[] filter;
        private final Application application;
        private final Application.ActivityLifecycleCallbacks callbacks;
        private boolean wanted;
        private boolean added;
        private boolean frontPasses = true;

        Window(Context context, View view, WindowManager.LayoutParams params, boolean filterShow, Class<?>[] filter) {
            this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            this.view = view;
            this.params = params;
            this.filterShow = filterShow;
            this.filter = filter;
            this.application = (Application) context.getApplicationContext();
            this.callbacks = new Callbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    frontPasses = passes(activity);
                    update();
                }
            };
            if (context instanceof Activity) frontPasses = passes((Activity) context);
            application.registerActivityLifecycleCallbacks(callbacks);
        }

        private boolean passes(Activity activity) {
            if (filter.length == 0) return true;
            boolean listed = false;
            for (Class<?> type : filter) {
                if (type.isInstance(activity)) listed = true;
            }
            return listed == filterShow;
        }

        private void update() {
            boolean show = wanted && frontPasses;
            if (show && !added) {
                windowManager.addView(view, params);
                added = true;
            } else if (!show && added) {
                windowManager.removeView(view);
                added = false;
            }
        }

        @Override
        public void show() {
            wanted = true;
            update();
        }

        @Override
        public void hide() {
            wanted = false;
            update();
        }

        /** Shown and not hidden since, even while a screen the filter leaves out is in front. */
        @Override
        public boolean isShowing() {
            return wanted;
        }

        void destroy() {
            hide();
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    /** Lifecycle callbacks with empty bodies, so that a window overrides only what it needs. */
    private static class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
