/*
 * Runnable that starts the given animation on the cached recycler view and then makes that view
 * visible. setVisibility(0) is View.VISIBLE.
 */
package app.match.tab;

import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

import net.galsavo.gaming.R;
import net.galsavo.gaming.main.data.DataDelegate;

public final class RecyclerAnimationRunnable implements Runnable {
    public final DataDelegate delegate;
    /**
     * The same Animation instance is restarted on every run call.
     */
    public final Animation animation;

    public RecyclerAnimationRunnable(DataDelegate dataDelegate, Animation animation) {
        this.delegate = dataDelegate;
        this.animation = animation;
    }

    /**
     * The animation is started before the view is shown, and both steps happen within this single
     * run.
     */
    @Override
    public final void run() {
        ((RecyclerView) this.delegate.findCachedView(R.id.recycler)).startAnimation(this.animation);
        ((RecyclerView) this.delegate.findCachedView(R.id.recycler)).setVisibility(0);
    }
}
