package app.bus;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import d0.a0.b.a;
import d0.a0.b.l;

/**
 * Turns RecyclerView scroll events into optional callbacks; any of them may be null and is then
 * skipped.
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {

    public final a onTop;
    public final a onBottom;
    public final l onScrollUp;
    public final l onScrollDown;
    public final l onScrolled;
    public final a onIdle;
    public final a onDragging;

    public PagingScrollListener(a onTop, a onBottom, l onScrollUp, l onScrollDown, l onScrolled, a onIdle, a onDragging) {
        this.onTop = onTop;
        this.onBottom = onBottom;
        this.onScrollUp = onScrollUp;
        this.onScrollDown = onScrollDown;
        this.onScrolled = onScrolled;
        this.onIdle = onIdle;
        this.onDragging = onDragging;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Every non-idle state, settling included, triggers onDragging.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            if (onIdle != null) {
                onIdle.invoke();
            }
        } else {
            if (onDragging != null) {
                onDragging.invoke();
            }
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Top wins: a list that cannot scroll either way reports onTop only, never onBottom. Edge
        // callbacks fire on each scroll event while at the edge.
        if (!recyclerView.canScrollVertically(-1)) {
            if (onTop != null) {
                onTop.invoke();
            }
        } else if (!recyclerView.canScrollVertically(1)) {
            if (onBottom != null) {
                onBottom.invoke();
            }
        }
        // The sign of dy gives the direction; dy of 0 reaches neither, but onScrolled always gets
        // the value.
        if (dy < 0) {
            if (onScrollUp != null) {
                onScrollUp.invoke(dy);
            }
        } else if (dy > 0) {
            if (onScrollDown != null) {
                onScrollDown.invoke(dy);
            }
        }
        if (onScrolled != null) {
            onScrolled.invoke(dy);
        }
    }
}
