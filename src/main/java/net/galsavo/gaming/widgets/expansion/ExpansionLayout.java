/*
 * Opens and closes its content by changing its own layout height. expand measures the first child
 * to get a target height, animates to it over 200 ms, and then switches to WRAP_CONTENT so later
 * content changes resize normally. collapse animates the height to 0. Registered listeners hear of
 * each change of the expanded flag through onExpansionToggled, which by default forwards to
 * onExpansionChanged. Starting an animation cancels any running one.
 */
package net.galsavo.gaming.widgets.expansion;

// Panel that opens and closes its content (height animated from 0 to the content's height) and tells its listeners.

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayout extends FrameLayout {

    public interface OnExpansionListener {
        void onExpansionChanged(ExpansionLayout layout, boolean expanded);

        /**
         * notifyListeners calls this method; the default forwarding means implementers need only
         * onExpansionChanged.
         */
        default void onExpansionToggled(ExpansionLayout layout, boolean expanded) {
            onExpansionChanged(layout, expanded);
        }
    }

    public interface OnExpansionChangeListener extends OnExpansionListener {
    }

    /**
     * Flips at the start of expand or collapse, not when the animation ends.
     */
    public boolean expanded;
    public final List<OnExpansionListener> listeners = new ArrayList<>();
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A panel not marked expanded starts closed at height 0 once inflated.
        if (!expanded) {
            setHeight(0);
        }
    }

    public void addListener(OnExpansionListener listener) {
        // Null and duplicate listeners are ignored, so each one is notified once per change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(OnExpansionListener listener) {
        listeners.remove(listener);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle(boolean animated) {
        if (expanded) {
            collapse(animated);
        } else {
            expand(animated);
        }
    }

    public void expand(boolean animated) {
        if (expanded) {
            return;
        }
        expanded = true;
        int target = contentHeight();
        animateTo(target, animated, true);
        notifyListeners();
    }

    public void collapse(boolean animated) {
        // Returns early only when the panel is already closed at height 0. A closed panel at
        // another height is still brought to 0, but listeners are told only if it was expanded.
        if (!expanded && getLayoutParams() != null && getLayoutParams().height == 0) {
            return;
        }
        boolean wasExpanded = expanded;
        expanded = false;
        animateTo(0, animated, false);
        if (wasExpanded) {
            notifyListeners();
        }
    }

    private void notifyListeners() {
        // Iterating a copy lets a listener add or remove listeners from inside its callback.
        for (OnExpansionListener listener : new ArrayList<>(listeners)) {
            listener.onExpansionToggled(this, expanded);
        }
    }

    private int contentHeight() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        // The child is measured at this view's width, else the parent's, else with unspecified
        // width. Width matters because wrapped text grows taller at narrower widths. Height is
        // unspecified so the child reports its full natural height.
        int width = getWidth() > 0 ? getWidth() : ((View) getParent() != null ? ((View) getParent()).getWidth() : 0);
        int widthSpec = width > 0 ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY) : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return child.getMeasuredHeight();
    }

    private void animateTo(int target, boolean animated, final boolean wrapAtEnd) {
        if (animator != null) {
            // cancel() fires the old animator's onAnimationEnd. Because expanded has already been
            // updated, an expand interrupted by a collapse does not switch to WRAP_CONTENT.
            animator.cancel();
            animator = null;
        }
        // Starting from the current height lets a reversed animation continue from where the panel
        // is.
        int start = getHeight();
        if (!animated || start == target) {
            // Without animation, or when already at the target, expand goes straight to
            // WRAP_CONTENT and collapse straight to 0.
            setHeight(wrapAtEnd ? ViewGroup.LayoutParams.WRAP_CONTENT : target);
            return;
        }
        animator = ValueAnimator.ofInt(start, target);
        animator.setDuration(200);
        animator.addUpdateListener(animation -> setHeight((Integer) animation.getAnimatedValue()));
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The expanded check skips the switch when a collapse has started since this
                // expand began.
                if (wrapAtEnd && expanded) {
                    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        });
        animator.start();
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the view has layout params, new ones are created with MATCH_PARENT width.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        setLayoutParams(params);
    }
}
