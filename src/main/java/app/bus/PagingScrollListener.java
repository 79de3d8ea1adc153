/*
 * RecyclerView scroll listener that maps scroll events onto optional Kotlin callbacks. Edge
 * callbacks fire when the list can no longer scroll up or down, direction callbacks receive the
 * vertical delta, and state callbacks distinguish idle from every other scroll state. Any callback
 * field may be null and is then skipped.
 */
package app.bus;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PagingScrollListener extends RecyclerView.OnScrollListener {

    public final Function0 onTop;
    public final Function0 onBottom;
    public final Function1 onScrollUp;
    public final Function1 onScrollDown;
    public final Function1 onScrolled;
    public final Function0 onIdle;
    public final Function0 onDragging;

    public PagingScrollListener(Function0 onTop, Function0 onBottom, Function1 onScrollUp, Function1 onScrollDown, Function1 onScrolled, Function0 onIdle, Function0 onDragging) {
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
        // Top is tested first, so a list too short to scroll reports only onTop. These callbacks
        // fire on every scroll event at an edge, not just once.
        if (!recyclerView.canScrollVertically(-1)) {
            if (onTop != null) {
                onTop.invoke();
            }
        } else if (!recyclerView.canScrollVertically(1)) {
            if (onBottom != null) {
                onBottom.invoke();
            }
        }
        // A dy of 0 calls neither direction callback, but onScrolled still gets it; for example,
        // dy = -12 gives onScrollUp(-12) and then onScrolled(-12).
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
