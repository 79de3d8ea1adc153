package app.core.common.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item of the list the same left, top, right and bottom offsets (in pixels), which the
 * caller sets after creating it; all four start at 0.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final RecyclerView recyclerView;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public SpacingItemDecoration(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(left, top, right, bottom);
    }
}
