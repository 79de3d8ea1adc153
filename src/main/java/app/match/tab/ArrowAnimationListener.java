/*
 * Animation listener that acts only when its animation starts. It swaps the arrow view's image to
 * a fixed drawable and makes the desc text visible, while the end and repeat callbacks do nothing.
 */
package app.match.tab;

import android.view.animation.Animation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import net.galsavo.gaming.R;
import net.galsavo.gaming.main.data.DataDelegate;

public final class ArrowAnimationListener implements Animation.AnimationListener {
    public final DataDelegate delegate;

    public ArrowAnimationListener(DataDelegate dataDelegate) {
        this.delegate = dataDelegate;
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    /**
     * Both views come from the delegate's cached lookup by id. setVisibility(0) is View.VISIBLE.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        ((AppCompatImageView) this.delegate.findCachedView(R.id.arrow)).setImageResource(2131231003);
        ((TextView) this.delegate.findCachedView(R.id.desc)).setVisibility(0);
    }
}
