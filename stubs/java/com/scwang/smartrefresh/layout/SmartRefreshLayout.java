// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayDeque;

/**
 * Has no header or footer. Dragging past the content edge moves the first child by half the finger
 * travel, and releasing at 60 dp or more calls the refresh or load-more listener. When the scroll
 * target is a RecyclerView, scrolling it down to the end also starts load-more.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;

    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean manualLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean enableLoadMoreWhenContentNotFull = true;
    private boolean enableOverScrollDrag = false;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private int state = IDLE;

    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private float dragOffset;
    private int dragDirection;
    private RecyclerView watched;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && enableAutoLoadMore && canLoadMore()) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMoreWhenContentNotFull(boolean enabled) {
        enableLoadMoreWhenContentNotFull = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        enableOverScrollDrag = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /**
     * The success flag is ignored: with no header there is no result to show, and the state only
     * returns to idle.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == REFRESHING) {
            state = IDLE;
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    /**
     * As with refresh, success is ignored and the state only returns to idle.
     */
    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == LOADING) {
            state = IDLE;
        }
        return this;
    }

    /**
     * Unlike the library, this calls the refresh listener at once, with no header animation.
     */
    @Override
    public boolean autoRefresh() {
        if (state != IDLE || !enableRefresh) {
            return false;
        }
        startRefresh();
        return true;
    }

    private void startRefresh() {
        if (refreshListener != null) {
            state = REFRESHING;
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (loadMoreListener != null) {
            state = LOADING;
            loadMoreListener.onLoadMore(this);
        }
    }

    private boolean canLoadMore() {
        return state == IDLE && enableLoadMore && !canScroll(1)
                && (enableLoadMoreWhenContentNotFull || canScroll(-1));
    }

    private boolean canDrag(float dy) {
        if (dy > 0) {
            return !canScroll(-1) && (enableRefresh || enableOverScrollDrag);
        }
        return !canScroll(1) && (canLoadMore() || enableOverScrollDrag);
    }

    private boolean canScroll(int direction) {
        View target = scrollTarget();
        return target != null && target.isShown() && target.canScrollVertically(direction);
    }

    private View scrollTarget() {
        if (getChildCount() == 0) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(getChildAt(0));
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                    || view instanceof NestedScrollingChild || view instanceof WebView) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return getChildAt(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View target = scrollTarget();
        if (target instanceof RecyclerView) {
            watched = (RecyclerView) target;
            watched.addOnScrollListener(scrollListener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (watched != null) {
            watched.removeOnScrollListener(scrollListener);
            watched = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragDirection = 0;
                break;
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfNeeded(ev.getY());
                if (dragDirection != 0) {
                    float offset = (ev.getY() - downY) / 2;
                    dragOffset = dragDirection > 0 ? Math.max(0, offset) : Math.min(0, offset);
                    if (getChildCount() > 0) {
                        getChildAt(0).setTranslationY(dragOffset);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDragIfNeeded(float y) {
        float dy = y - downY;
        if (dragDirection == 0 && state == IDLE && Math.abs(dy) > touchSlop && canDrag(dy)) {
            dragDirection = dy > 0 ? 1 : -1;
            downY = y;
            dragOffset = 0;
        }
    }

    private void release(boolean up) {
        if (getChildCount() > 0) {
            getChildAt(0).setTranslationY(0);
        }
        if (up && dragDirection > 0 && dragOffset >= triggerDistance && enableRefresh) {
            startRefresh();
        } else if (up && dragDirection < 0 && -dragOffset >= triggerDistance && canLoadMore()) {
            startLoadMore();
        }
        dragDirection = 0;
        dragOffset = 0;
    }
}
