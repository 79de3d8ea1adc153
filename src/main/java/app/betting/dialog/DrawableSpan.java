// An image span with space left and right of its drawable (alignment -100 centres it in the line, as ScalableImageSpan does).
package app.betting.dialog;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public class DrawableSpan extends ScalableImageSpan {
    /**
     * Extra horizontal space in pixels before the drawable; draw shifts the image right by this
     * much.
     */
    public final int marginLeft;
    /**
     * Extra horizontal space after the drawable; it is only added to the width and nothing is
     * drawn there.
     */
    public final int marginRight;

    public DrawableSpan(Drawable drawable, int verticalAlignment, int marginLeft, int marginRight) {
        super(drawable, verticalAlignment);
        this.marginLeft = marginLeft;
        this.marginRight = marginRight;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        if (marginLeft != 0 || marginRight != 0) {
            // super is still called for its side effect on fm, the line metrics, and its returned
            // width is dropped. Example: a 40px-wide drawable with margins 4 and 6 gives 50.
            super.getSize(paint, text, start, end, fm);
            return getDrawable().getIntrinsicWidth() + marginLeft + marginRight;
        }
        return super.getSize(paint, text, start, end, fm);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x + marginLeft, top, y, bottom, paint);
    }
}
