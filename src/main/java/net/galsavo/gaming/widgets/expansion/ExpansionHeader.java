/*
 * Header that opens or closes an ExpansionLayout when clicked. The layout is either set directly
 * or, on the first click, found as the first ExpansionLayout among the header's siblings and then
 * cached. A click on an open panel collapses it and then tells the listener. On a closed panel, or
 * when no layout is found, the listener receives open=true and decides what to do. The header
 * expands the panel itself only when no listener is set.
 */
package net.galsavo.gaming.widgets.expansion;

// Clickable header of an ExpansionLayout: a click closes an open panel; opening goes through the listener when one is set.

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpansionHeader extends FrameLayout {

    public interface ExpansionListener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean open);
    }

    public ExpansionLayout expansionLayout;
    public ExpansionListener listener;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The toggle is installed as this view's click listener, so a later setOnClickListener
        // call on the header replaces it.
        super.setOnClickListener(v -> onHeaderClick());
    }

    public void setExpansionLayout(ExpansionLayout expansionLayout) {
        this.expansionLayout = expansionLayout;
    }

    /**
     * This setter and setExpansionListener write the same field, so whichever is called last wins.
     */
    public void setOnIndicatorClickListener(ExpansionListener listener) {
        this.listener = listener;
    }

    public void setExpansionListener(ExpansionListener listener) {
        this.listener = listener;
    }

    private ExpansionLayout findLayout() {
        // The search runs only while no layout is set; siblings are scanned in order and the first
        // match is kept for later clicks.
        if (expansionLayout == null && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (child instanceof ExpansionLayout) {
                    expansionLayout = (ExpansionLayout) child;
                    break;
                }
            }
        }
        return expansionLayout;
    }

    private void onHeaderClick() {
        ExpansionLayout layout = findLayout();
        // With no layout found, open is true, so a listener receives (null, true); without a
        // listener nothing happens.
        boolean open = layout == null || !layout.expanded;
        if (!open) {
            layout.collapse(true);
            if (listener != null) {
                listener.onExpansionChanged(layout, false);
            }
        } else if (listener != null) {
            listener.onExpansionChanged(layout, true);
        } else if (layout != null) {
            layout.expand(true);
        }
    }
}
