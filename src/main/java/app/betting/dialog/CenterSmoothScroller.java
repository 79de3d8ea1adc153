/*
 * Smoothly scrolls a RecyclerView until a chosen item's center sits at the center of the visible
 * area, instead of at the nearest edge. The target view is measured along whichever axis the
 * layout manager scrolls. The scroll distance is then the gap between the view's center and the
 * viewport's center, run with a decelerating animation.
 */
package app.betting.dialog;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterSmoothScroller extends LinearSmoothScroller {


        @Override
        public void onTargetFound(View targetView, RecyclerView.State state, RecyclerView.SmoothScroller.Action action) {
            // The vertical check comes first, so a layout manager that scrolls both ways is
            // treated as vertical here and in the update below.
            RecyclerView.LayoutManager layoutManager = this.getLayoutManager();
            OrientationHelper orientationHelper = null;
            if (layoutManager.canScrollVertically()) {
                orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
            } else if (layoutManager.canScrollHorizontally()) {
                orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
            }

            // Scroll so that the target's center lines up with the center of the visible area
            int dx = orientationHelper.getDecoratedStart(targetView) + orientationHelper.getDecoratedMeasurement(targetView) / 2;
            // With clipToPadding the viewport's center is the start padding plus half the padded
            // space; otherwise it is half of the full end edge, padding included. Example: start
            // padding 20, total space 1000 gives 520.
            int space;
            if (layoutManager.getClipToPadding()) {
                space = orientationHelper.getStartAfterPadding() + orientationHelper.getTotalSpace() / 2;
            } else {
                space = orientationHelper.getEnd() / 2;
            }

            // A positive gap scrolls forward. Example: a target starting at 500 and 100 tall has
            // center 550; with a center of 520 the gap is 30.
            int gap = dx - space;
            int time = this.calculateTimeForDeceleration(gap);
            // A gap too small to need any time leaves the action unchanged, so no extra step is
            // queued.
            if (time > 0) {
                if (layoutManager.canScrollVertically()) {
                    action.update(0, gap, time, mDecelerateInterpolator);
                } else {
                    action.update(gap, 0, time, mDecelerateInterpolator);
                }
            }
        }

        public CenterSmoothScroller(Context context) {
            super(context);
        }
}
