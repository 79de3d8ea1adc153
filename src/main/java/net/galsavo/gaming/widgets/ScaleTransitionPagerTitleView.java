/*
 * Tab title for a magicindicator navigator. Colour transitions come from
 * ColorTransitionPagerTitleView. When scaleEnabled is set, onEnter and onLeave also scale the
 * title between minScale and full size as the pager scrolls. onSelected and onDeselected set the
 * plain selected or normal colour once a page settles.
 */
package net.galsavo.gaming.widgets;

// Tab title whose colour follows the pager and, when scaling is on, whose size grows to full on the selected tab.

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    public final boolean scaleEnabled;
    public float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context, boolean scaleEnabled) {
        super(context);
        this.scaleEnabled = scaleEnabled;
    }

    public ScaleTransitionPagerTitleView(Context context) {
        this(context, true);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        if (scaleEnabled) {
            // With minScale 0.75, enterPercent 0.5 gives 0.75 + 0.25 * 0.5 = 0.875, and
            // enterPercent 1 gives full size.
            float scale = minScale + (1.0f - minScale) * enterPercent;
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        if (scaleEnabled) {
            // Mirror of onEnter: leavePercent 0 keeps scale 1.0, and leavePercent 1 reaches
            // minScale.
            float scale = 1.0f + (minScale - 1.0f) * leavePercent;
            setScaleX(scale);
            setScaleY(scale);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Sets the full selected colour on settle, whatever value the transition last produced.
        setTextColor(getSelectedColor());
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextColor(getNormalColor());
    }
}
