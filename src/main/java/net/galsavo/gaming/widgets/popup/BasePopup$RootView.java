/*
 * A frame that holds at most one child and places it at the top-left corner inside its padding.
 */
package net.galsavo.gaming.widgets.popup;

import android.content.res.Configuration;
import android.view.View;
import android.widget.FrameLayout;

public class BasePopup$RootView extends FrameLayout {

    protected BasePopup$RootView() {
        super(null);
    }

    @Override
    public void addView(View child) {
        // Adding a second child through this one-argument addView throws instead of adding it.
        if (getChildCount() > 0) {
            throw new RuntimeException("only support one child");
        }
        super.addView(child);
    }

    @Override
    public void onConfigurationChanged(Configuration newInner) {
        throw null;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) return;
        View child = getChildAt(0);
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        // The child's left and top come from the padding, while its right and bottom are its
        // measured width and height used directly as coordinates.
        child.layout(paddingLeft, paddingTop, child.getMeasuredWidth(), child.getMeasuredHeight());
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() == 0) {
            setMeasuredDimension(0, 0);
        }
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        throw null;
    }

}
