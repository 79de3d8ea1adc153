// A chat message text drawn on a rounded bubble of the given colour.
package net.galsavo.gaming.widgets.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Paints a rounded rectangle filling the whole view behind the text. The corner radius is 8dp, and
 * the fill is light grey until setBubbleColor changes it.
 */
public class BubbleTextView extends AppCompatTextView {
    public final Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bubbleRect = new RectF();
    public float radius;

    public BubbleTextView(Context context) {
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 8 * getResources().getDisplayMetrics().density;
        bubblePaint.setColor(0xFFF2F2F2);
        // Default padding equals the radius in whole pixels, so the text stays clear of the
        // corners. It is applied only when left and top padding are both 0, so padding set in XML
        // is kept.
        int padding = (int) radius;
        if (getPaddingLeft() == 0 && getPaddingTop() == 0) {
            setPadding(padding, padding, padding, padding);
        }
    }

    public void setBubbleColor(int color) {
        bubblePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bubbleRect.set(0, 0, getWidth(), getHeight());
        // The bubble is drawn before super.onDraw so the text appears on top of it.
        canvas.drawRoundRect(bubbleRect, radius, radius, bubblePaint);
        super.onDraw(canvas);
    }
}
