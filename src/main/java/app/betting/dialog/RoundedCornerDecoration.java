/*
 * Clips a RecyclerView's drawing to a rectangle with a separate radius for each corner. A global
 * layout listener rebuilds the clip rectangle and rounded path from the view's measured size and
 * the four radius fields. onDraw then applies both clips to the canvas before items are drawn.
 */
package app.betting.dialog;

import android.graphics.Canvas;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class RoundedCornerDecoration extends RecyclerView.ItemDecoration {


        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // Flag bits 3 turn on ANTI_ALIAS_FLAG (1) and FILTER_BITMAP_FLAG (2) for later drawing
            // on this canvas, smoothing the curved edge.
            c.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
            // The rectangle and path are built on the first global layout, so this relies on
            // layout having happened before the first draw.
            c.clipRect(this.rectF);
            c.clipPath(this.path);
        }

        /**
         * The radii are read only when the path is rebuilt on a global layout, so changes show
         * after the next layout pass.
         */
        public int radiusTopLeft;
        public int radiusTopRight;
        public int radiusBottomRight;
        public int radiusBottomLeft;
        public RectF rectF;
        public Path path;

        public RoundedCornerDecoration(RecyclerView recyclerView) {
            // Registered once and never removed, so the clip follows every later layout, including
            // size changes.
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public final void onGlobalLayout() {

                    // Uses the measured size, so the clip covers the whole view from its top-left
                    // corner and ignores padding.
                    rectF = new RectF(0, 0, (float) recyclerView.getMeasuredWidth(), (float) recyclerView.getMeasuredHeight());
                    path = new Path();
                    path.reset();

                    // Each corner takes an (x, y) radius pair
                    float[] radii = new float[8];
                    // Corners go clockwise from top-left, with equal x and y radii giving circular
                    // arcs. Example: radiusTopLeft 12 fills slots 0 and 1 with 12.
                    radii[1] = radii[0] = (float) radiusTopLeft;
                    radii[3] = radii[2] = (float) radiusTopRight;
                    radii[5] = radii[4] = (float) radiusBottomRight;
                    radii[7] = radii[6] = (float) radiusBottomLeft;
                    path.addRoundRect(rectF, radii, Path.Direction.CCW);
                }
            });
        }
}
