/*
 * Schedule list adapter that tells a sticky-header helper which positions hold headers and
 * animates header views. A position is a header when its item is a ScheduleHeader. Both showing
 * and hiding start a 200 ms fast-out-slow-in animation on the view's animator.
 */
package app.schedule;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.betting.dialog.SelectableAdapter;
import app.betting.dialog.sticky.StickyHeaderCallback;

import net.galsavo.gaming.data.entities.ScheduleHeader;

public final class ScheduleAdapter extends SelectableAdapter implements StickyHeaderCallback, StickyHeaderCallback.HeaderAnimator {
    @Override
    public boolean isHeader(int position) {
        // The position must index into the adapter's current item list.
        Object item = this.getItems().get(position);
        return item instanceof ScheduleHeader;
    }

    @Override
    @TargetApi(21)
    public void showAnimated(View view) {
        // A null view or animator skips the animation. hideAnimated has no such checks, so it
        // needs a non-null view.
        if(view != null) {
            ViewPropertyAnimator animator = view.animate();
            if(animator != null) {
                animator = animator.setInterpolator(new FastOutSlowInInterpolator());
                if(animator != null) {
                    animator = animator.setDuration(200L);
                    if(animator != null) {
                        animator.start();
                    }
                }
            }
        }
    }

    @Override
    @TargetApi(21)
    public void hideAnimated(View view) {
        view.animate().setInterpolator(new FastOutSlowInInterpolator()).setDuration(200L).start();
    }
}
