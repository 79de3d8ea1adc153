/*
 * Draws an inline image in text with two extra options: a custom alignment value that centers the
 * drawable in the font's line box, and a width override. The width override either uses the
 * drawable's right bound or a scaled width of one measured glyph. getSize records the width it
 * reports in measuredWidth so callers can read it back after layout.
 */
package app.betting.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class ScalableImageSpan extends ImageSpan {
    /**
     * Any value at or below 0 turns scaling off; a positive value sets the width to that multiple
     * of one glyph's width.
     */
    public float textScale = -1;
    /**
     * When true, the base width is the drawable's right bound rather than the ImageSpan
     * measurement; textScale still takes precedence.
     */
    public boolean useDrawableWidth = false;
    /**
     * Holds the value most recently returned by getSize; it is 0 until the first measure.
     */
    public int measuredWidth;

    public ScalableImageSpan(Drawable b, int verticalAlignment) {
        super(b, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // -100 is a custom alignment that centers the drawable vertically within the text line
        if (mVerticalAlignment == -100) {
            // The drawable's bounds must already be set, since its height and drawing both come
            // from them.
            Drawable b = getDrawable();
            canvas.save();

            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            int transY = y + fontMetricsInt.top;
            // Example: baseline 100, font top -30, bottom 8, drawable height 20 gives transY 70 +
            // (38 - 20) / 2 = 79, centering the image in the 38-pixel line box.
            transY += (fontMetricsInt.bottom - fontMetricsInt.top -
                    (b.getBounds().bottom - b.getBounds().top)) / 2;

            // Only the vertical position is adjusted; horizontally the drawable starts at the
            // span's x.
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        } else {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
        }
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        if (useDrawableWidth) {
            measuredWidth = getDrawable().getBounds().right;
        } else {
            measuredWidth = super.getSize(paint, text, start, end, fm);
        }

        // Applied after the base width, so a positive scale overrides both branches above.
        // Example: a glyph width of 40 with scale 0.5 gives 20.
        if (textScale > 0) {
            int textMeasuredWidth = (int) (paint.measureText("子") * textScale);
            measuredWidth = textMeasuredWidth;

        }

        // The font metrics argument is passed on only in the non-drawable branch, so the other
        // branches leave line height to the surrounding text.
        return measuredWidth;
    }
}
