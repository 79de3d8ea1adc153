/*
 * Adds bottom spacing and half-width side spacing to single-span grid items; items wider than one
 * span get no offsets.
 */
package app.betting.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    @NonNull
    public GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public GridSpacingDecoration(int spacing, @NonNull GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        this.spacing = spacing;
        this.spanSizeLookup = spanSizeLookup;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildLayoutPosition(view);

        if (spanSizeLookup.getSpanSize(position) == 1) {

            outRect.bottom = spacing;

            // The side is chosen by position parity, which fits a two-column grid. With spacing
            // 16, position 4 gets 8 on the left and position 5 gets 8 on the right.
            if (position % 2 == 0) {

                outRect.left = spacing / 2;

            } else {

                outRect.right = spacing / 2;

            }
        }
    }
}
