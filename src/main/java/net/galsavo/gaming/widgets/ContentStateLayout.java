/*
 * Frame that owns one indeterminate spinner, 24dp square and centred, and flips visibility between
 * it and all other children from an int state. Every change of state, of the animation flag, or of
 * the child list reruns applyState, so children inflated from XML or added later take the current
 * state at once. The initial state 2 is not loading, so content shows first.
 */
package net.galsavo.gaming.widgets;

// Footer state view: state 0 shows a loading spinner, any other state shows its own children (the message).

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class ContentStateLayout extends FrameLayout {

    public static final int STATE_LOADING = 0;

    private final ProgressBar progressBar;
    private int state = 2;
    private boolean animationEnabled = true;

    public ContentStateLayout(Context context) {
        this(context, null);
    }

    public ContentStateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        int size = (int) (24 * context.getResources().getDisplayMetrics().density);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
        applyState();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        applyState();
    }

    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
        applyState();
    }

    private void applyState() {
        boolean loading = state == STATE_LOADING;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == progressBar) {
                // With animation turned off, loading shows nothing: the spinner and every other
                // child are all gone.
                child.setVisibility(loading && animationEnabled ? VISIBLE : GONE);
            } else {
                child.setVisibility(loading ? GONE : VISIBLE);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Reapplied only once the spinner exists, since applyState tells children apart by
        // comparing them with it.
        if (progressBar != null) {
            applyState();
        }
    }
}
