/*
 * Draws a rounded two-coloured bar from firstCount out of totalCount, both set through
 * setProgress, which redraws. The second colour fills the full width first. The first colour is
 * then painted over it up to the split, so the right part shows what remains. firstLabel and
 * secondLabel are drawn in white at the left and right ends, inset by the corner radius.
 */
package net.galsavo.gaming.widgets;

// Two-coloured bar: the first side's share of the total on the left, the rest on the right, each with its label.

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class VictoryProgressBar extends View {

    public int firstCount;
    public int totalCount;
    public String firstLabel;
    public String secondLabel;
    public int firstColor = Color.parseColor("#4951D1");
    public int secondColor = Color.parseColor("#FF345B");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public VictoryProgressBar(Context context) {
        this(context, null);
    }

    public VictoryProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        // 11sp in pixels, so the label size follows the system font-size setting.
        textPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int firstCount, int totalCount) {
        this.firstCount = firstCount;
        this.totalCount = totalCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // With no total both sides get half.
        float split = totalCount > 0 ? width * firstCount / totalCount : width / 2f;
        float radius = height / 2f;
        // Example: width 300, firstCount 2 and totalCount 5 give split 300 * 2 / 5 = 120. The
        // second colour covers 0..300 and the first colour is drawn over 0..120.
        paint.setColor(secondColor);
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        paint.setColor(firstColor);
        rect.set(0, 0, split, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Centres the text vertically: ascent is negative, so subtracting half of descent + ascent
        // from the middle lowers the baseline by half the text's visual height.
        float baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        if (firstLabel != null) {
            canvas.drawText(firstLabel, radius, baseline, textPaint);
        }
        if (secondLabel != null) {
            // Right-aligned by measuring the label so that it ends one corner radius from the
            // right edge.
            canvas.drawText(secondLabel, width - radius - textPaint.measureText(secondLabel), baseline, textPaint);
        }
    }
}
