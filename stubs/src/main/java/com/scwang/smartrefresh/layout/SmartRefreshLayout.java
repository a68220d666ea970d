// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), not served by any registry;
// written from the app's callers (layouts that wrap a list in it, and the screens that page their data).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout around one content view. Pulling the content down past its top (or {@link #autoRefresh()})
 * starts a refresh; pulling it up past its end, or scrolling its list to the end, starts a load-more.
 * Each runs until {@link #finishRefresh()} / {@link #finishLoadMore()}.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private final int touchSlop;
    private final int triggerDistance;
    private final TextView header;
    private final TextView footer;
    private OnRefreshLoadMoreListener listener;
    private int state = IDLE;
    private float downX, downY;
    private boolean dragging, draggingDown;
    private View scrollTarget;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The trigger distance is fixed at 60dp here and cannot be set, and the header and footer
        // are plain text views, not the library's animated header and footer views.
        triggerDistance = (int) (60 * getResources().getDisplayMetrics().density);
        header = makeIndicator(context, Gravity.TOP);
        footer = makeIndicator(context, Gravity.BOTTOM);
    }

    private TextView makeIndicator(Context context, int gravity) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.DKGRAY);
        view.setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        view.setVisibility(GONE);
        view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, triggerDistance, gravity));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(header);
        addView(footer);
        watchScrollToEnd();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private View target() {
        if (scrollTarget == null) {
            View content = content();
            View found = content == null ? null : findScrollable(content);
            scrollTarget = found != null ? found : content;
        }
        return scrollTarget;
    }

    /** Scrolling the list down to its end starts a load-more. */
    private void watchScrollToEnd() {
        View target = target();
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        } else if (target != null) {
            target.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (content == null) {
                    break;
                }
                if (!dragging && state == IDLE) {
                    float dy = ev.getY() - downY;
                    if (Math.abs(dy) > touchSlop && Math.abs(dy) > Math.abs(ev.getX() - downX)) {
                        View target = target();
                        if (dy > 0 && !target.canScrollVertically(-1)) {
                            dragging = true;
                            draggingDown = true;
                        } else if (dy < 0 && !target.canScrollVertically(1)) {
                            dragging = true;
                            draggingDown = false;
                        }
                        if (dragging) {
                            downY = ev.getY();
                            MotionEvent cancel = MotionEvent.obtain(ev);
                            cancel.setAction(MotionEvent.ACTION_CANCEL);
                            super.dispatchTouchEvent(cancel);
                            cancel.recycle();
                        }
                    }
                }
                if (dragging) {
                    float offset = (ev.getY() - downY) / 2;
                    offset = draggingDown ? Math.max(0, offset) : Math.min(0, offset);
                    content.setTranslationY(offset);
                    TextView indicator = draggingDown ? header : footer;
                    indicator.setVisibility(VISIBLE);
                    boolean far = Math.abs(offset) >= triggerDistance;
                    indicator.setText(draggingDown ? (far ? "释放立即刷新" : "下拉可以刷新") : (far ? "释放立即加载" : "上拉加载更多"));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    boolean far = Math.abs(content.getTranslationY()) >= triggerDistance
                            && ev.getActionMasked() == MotionEvent.ACTION_UP;
                    if (far && draggingDown) {
                        startRefresh();
                    } else if (far) {
                        startLoadMore();
                    } else {
                        settle();
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRefresh() {
        if (state != IDLE) {
            return;
        }
        state = REFRESHING;
        footer.setVisibility(GONE);
        header.setVisibility(VISIBLE);
        header.setText("正在刷新...");
        View content = content();
        if (content != null) {
            content.setTranslationY(triggerDistance);
        }
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (state != IDLE) {
            return;
        }
        state = LOADING;
        header.setVisibility(GONE);
        footer.setVisibility(VISIBLE);
        footer.setText("正在加载...");
        View content = content();
        if (content != null) {
            content.setTranslationY(-triggerDistance);
        }
        if (listener != null) {
            listener.onLoadMore(this);
        }
    }

    private void settle() {
        state = IDLE;
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        View content = content();
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
    }

    /** Starts a refresh as if the user had pulled: the listener's onRefresh runs on the next turn of the loop. */
    public void autoRefresh() {
        post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }

    /**
     * The layout settles at once, with no "finished" message and no closing animation, unlike the
     * library, which shows both.
     */
    public void finishRefresh() {
        if (state == REFRESHING) {
            settle();
        }
    }

    public void finishLoadMore() {
        if (state == LOADING) {
            settle();
        }
    }
}
