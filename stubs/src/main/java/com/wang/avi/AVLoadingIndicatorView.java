// Stand-in for AVLoadingIndicatorView (com.wang.avi), not served by any registry; written from the app's
// callers (screens that show it while a page loads), with only the members they call.
package com.wang.avi;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A spinning loading indicator; {@link #show()} and {@link #hide()} make it appear and go. */
public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Names the animation; this stand-in has one spinner for every name. */
    public void setIndicator(String indicatorName) {
    }

    public void setIndicatorColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
