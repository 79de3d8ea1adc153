/*
 * Maps a touch point to the first PressableSpan at that text offset, and holds the span
 * LinkTouchMovement currently has pressed.
 */
package app.betting.dialog;

import android.text.Layout;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;
import logging.Logger;

public final class SpanFinder {
    public PressableSpan pressedSpan;


    public final PressableSpan findClickedSpan(TextView widget, Spannable buffer, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        // Subtracting total padding and adding scroll converts view coordinates to layout
        // coordinates. For example, x 50 with padding 10 and scrollX 30 gives 70.
        x -= widget.getTotalPaddingLeft();
        y -= widget.getTotalPaddingTop();
        x += widget.getScrollX();
        y += widget.getScrollY();
        Layout layout = widget.getLayout();
        int line = layout.getLineForVertical(y);
        float horizontal = x;

        try {
            int offset = layout.getOffsetForHorizontal(line, horizontal);
            // Touches outside the text of the line hit no span
            if (horizontal < layout.getLineLeft(line) || horizontal > layout.getLineRight(line)) {
                offset = -1;
            }

            PressableSpan[] spans = buffer.getSpans(offset, offset, PressableSpan.class);
            // XOR with true negates the empty test, so the first span is returned whenever any
            // exist.
            return spans.length == 0 ^ true ? spans[0] : null;
        } catch (IndexOutOfBoundsException e) {
            // Layout lookups that throw for the computed line or offset are logged and treated as
            // no hit.
            Logger.FORWARDER.logThrowable(e);
            return null;
        }
    }
}
