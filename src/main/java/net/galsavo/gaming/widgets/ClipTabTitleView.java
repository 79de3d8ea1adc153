/*
 * Tab title that colours itself by selection: the colour last given through setTextColor is kept
 * as the normal colour, onSelected draws clipColor and onDeselected restores the normal one.
 * onLeave and onEnter do nothing, so the switch happens in one step rather than following the
 * scroll.
 */
package net.galsavo.gaming.widgets;

// Tab title drawn in its text colour, and in the clip colour while it sits on the selected indicator.

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ClipTabTitleView extends AppCompatTextView implements IPagerTitleView {

    private int normalColor;
    /**
     * Stays 0, fully transparent, until setClipColor is called, so a selected title would not
     * show.
     */
    private int clipColor;

    public ClipTabTitleView(Context context) {
        this(context, null, 0);
    }

    public ClipTabTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 10dp in pixels, for example 30 at a density of 3.
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setGravity(Gravity.CENTER);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void setTextColor(int color) {
        normalColor = color;
        super.setTextColor(color);
    }

    public int getClipColor() {
        return clipColor;
    }

    public void setClipColor(int clipColor) {
        this.clipColor = clipColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // super is called directly so the selection colour does not overwrite normalColor.
        super.setTextColor(clipColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.setTextColor(normalColor);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
