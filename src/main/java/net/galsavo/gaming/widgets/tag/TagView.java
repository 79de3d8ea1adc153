// A row of small text labels; setTags replaces the labels with one per entry, in list order.
package net.galsavo.gaming.widgets.tag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A horizontal row whose children are centred vertically; all of its children are created by
 * setTags, one label per tag.
 */
public class TagView extends LinearLayout {

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * Each call drops the previous labels before adding new ones, so calls replace rather than
     * accumulate. A null list leaves the row empty, and an empty list does the same.
     */
    public void setTags(List<String> tags) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        // Converts 4 dp to pixels for the current screen, truncated by the cast; at density 2.0
        // this gives 8 px. The same value pads each label on both sides and sets its right margin.
        int gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        for (String tag : tags) {
            TextView label = new TextView(getContext());
            label.setText(tag);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            label.setPadding(gap, 0, gap, 0);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.rightMargin = gap;
            addView(label, params);
        }
    }
}
