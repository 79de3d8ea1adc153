/*
 * Animator listener that, when an animation ends without having been cancelled, hides the target
 * view (GONE if hideOnEnd, otherwise INVISIBLE) and then runs the optional end action.
 */
package app.bus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.annotation.NonNull;

public final class AnimationEndListener extends AnimatorListenerAdapter {

    public final View target;
    public final boolean hideOnEnd;
    public final Runnable endAction;
    /**
     * Never reset, so once a cancel is seen, this instance never hides the view again, even if
     * reused.
     */
    public boolean cancelled = false;

    public AnimationEndListener(View target, boolean hideOnEnd, Runnable endAction) {
        super();
        this.target = target;
        this.hideOnEnd = hideOnEnd;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationCancel(@NonNull Animator animator) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(@NonNull Animator animator) {
        // Animator also calls onAnimationEnd after onAnimationCancel, so this check stops a
        // cancelled animation from hiding the view.
        if (!cancelled) {
            target.setVisibility(hideOnEnd ? View.GONE : View.INVISIBLE);
            if (endAction != null) {
                endAction.run();
            }
        }
    }

}
