/*
 * Adds grid spacing with a fixed gap to the right of every item except those in the last column,
 * and a top gap for every item after the first row.
 */
package app.betting.dialog;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {


        public final int spacing;
        public final int spanCount;

        public SpacingItemDecoration(int spacing, int spanCount) {
            this.spacing = spacing;
            this.spanCount = spanCount;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // A view without an adapter position gives -1, which counts as a last-column item (no
            // right gap) and not as a later row.
            int position = parent.getChildAdapterPosition(view);

            outRect.right = spacing;
            // Example with spanCount 3: positions 0 and 1 get a right gap, 2 gets none, and the
            // pattern repeats from 3.
            if ((position + 1) % spanCount == 0) {
                outRect.right = 0;
            }

            // Only positions at or past spanCount get a top gap, so the first row sits flush with
            // the top.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
