package com.talterel.seekdoctor.home;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talterel.seekdoctor.AppTest;
import com.talterel.seekdoctor.R;

import java.util.ArrayList;
import java.util.List;

/** Steps on the home tab's screens: a tab page of the main screen, list rows, pulls, the page a WebView loads. */
final class Ui {

    /** The view of the main screen's tab page held by a fragment of this class. */
    static View page(FragmentActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return f.getView();
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** Taps the child view {@code id} of the row at {@code position}. */
    static void tapRow(RecyclerView list, int position, int id) {
        AppTest.tap(row(list, position), id);
    }

    private static View row(RecyclerView list, int position) {
        boolean across = list.getLayoutManager().canScrollHorizontally();
        list.measure(View.MeasureSpec.makeMeasureSpec(across ? 20000 : 1080, across ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The text of the child {@code id} of every row. */
    static List<String> column(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(((TextView) row(list, i).findViewById(id)).getText().toString());
        return out;
    }

    /** Pulls a refresh layout down (refresh) or up (load more) far enough, and lets the app answer. */
    static void pull(View refresh, boolean down) {
        long t = SystemClock.uptimeMillis();
        float[] ys = {300, down ? 330 : 270, down ? 800 : -200, down ? 800 : -200};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int k = 0; k < 4; k++) {
            MotionEvent e = MotionEvent.obtain(t, t + k * 50, actions[k], 200, ys[k], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
        AppTest.settle();
    }

    /** The address the screen's web view loaded last. */
    static String loaded(Activity screen, int webViewId) {
        return shadowOf((WebView) screen.findViewById(webViewId)).getLastLoadedUrl();
    }

    /** The first screen's menu cell with this name. */
    static void tapMenu(View home, String name) {
        RecyclerView menu = home.findViewById(R.id.rv_menu);
        tapRow(menu, column(menu, R.id.tv_name).indexOf(name), R.id.ll_go_to_menu_details);
    }
}
