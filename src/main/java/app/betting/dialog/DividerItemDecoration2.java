/*
 * Draws a divider after each visible RecyclerView child: below items for orientation 1, to their
 * right for any other value. getItemOffsets reserves the divider's intrinsic height or width as an
 * inset on that edge, and onDraw paints the drawable into that inset using each child's decorated
 * bounds. A null divider reserves no space. drawLastDivider chooses between clipping to the
 * parent's padding with padded extents and drawing across the full parent size with no clip.
 */
package app.betting.dialog;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.math.MathKt;

public final class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final int orientation;
    public final boolean drawLastDivider;
    /**
     * Scratch rectangle reused for every child in onDraw; each getDecoratedBoundsWithMargins call
     * overwrites it.
     */
    public final Rect bounds;

    public DividerItemDecoration2(Drawable divider, int orientation, boolean drawLastDivider) {
        super();
        this.divider = divider;
        this.orientation = orientation;
        this.drawLastDivider = drawLastDivider;
        this.bounds = new Rect();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (this.divider == null) {
            outRect.set(0, 0, 0, 0);
        } else if (this.orientation == 1) {
            // Orientation 1 matches RecyclerView's vertical constant, so the gap goes under the
            // item; any other value is treated as horizontal.
            outRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() != null) {
            if (this.orientation == 1) {
                // This save pairs with the restore after the loop, so the clip set below does not
                // carry into later drawing on this canvas.
                canvas.save();
                int left;
                int right;
                if (this.drawLastDivider) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    canvas.clipRect(left, parent.getPaddingTop(), right,
                            parent.getHeight() - parent.getPaddingBottom());
                } else {
                    right = parent.getWidth();
                    left = 0;
                }

                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View child = parent.getChildAt(i);
                    parent.getDecoratedBoundsWithMargins(child, this.bounds);
                    int bottom = this.bounds.bottom;
                    // Adding the rounded translation keeps the divider with a child that is being
                    // animated. For example, bounds.bottom 200 and translationY 10.4 give 210, and
                    // a 2px drawable then spans 208 to 210, inside the inset reserved by
                    // getItemOffsets.
                    int dividerBottom = MathKt.roundToInt(child.getTranslationY()) + bottom;
                    int dividerTop = dividerBottom - this.divider.getIntrinsicHeight();
                    this.divider.setBounds(left, dividerTop, right, dividerBottom);
                    this.divider.draw(canvas);
                }

                canvas.restore();
            } else {
                canvas.save();
                int top;
                int bottom;
                if (this.drawLastDivider) {
                    top = parent.getPaddingTop();
                    bottom = parent.getHeight() - parent.getPaddingBottom();
                    canvas.clipRect(parent.getPaddingLeft(), top, parent.getWidth() -
                            parent.getPaddingRight(), bottom);
                } else {
                    bottom = parent.getHeight();
                    top = 0;
                }

                int childCount = parent.getChildCount();
                for (int i = 0; i < childCount; ++i) {
                    View child = parent.getChildAt(i);
                    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
                    layoutManager.getDecoratedBoundsWithMargins(child, this.bounds);
                    int right = this.bounds.right;
                    // This mirrors the vertical case on the x axis: the divider ends at the
                    // decorated right edge plus the rounded horizontal translation.
                    int dividerRight = MathKt.roundToInt(child.getTranslationX()) + right;
                    int dividerLeft = dividerRight - this.divider.getIntrinsicWidth();
                    this.divider.setBounds(dividerLeft, top, dividerRight, bottom);
                    this.divider.draw(canvas);
                }

                canvas.restore();
            }
        }

    }
}
