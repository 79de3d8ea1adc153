/*
 * Routes touches on a TextView to PressableSpan objects. ACTION_DOWN (0) presses and selects the
 * span under the finger, ACTION_MOVE (2) releases it once the finger leaves it, and ACTION_UP (1)
 * releases and clicks it. The pressed span lives in one static SpanFinder shared by every widget
 * that uses this class. After each event, a widget that implements SpanTouchListener is told
 * whether a span is held. Events that hold no span fall through to Touch.onTouchEvent for
 * scrolling.
 */
package app.betting.dialog;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.Objects;

public final class LinkTouchMovement extends LinkMovementMethod {
    public static final LinkTouchMovement nullInstance = null;
    public static final SpanFinder spanFinder = new SpanFinder();
    public static LinkTouchMovement sInstance = nullInstance;


    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        SpanFinder finder = spanFinder;

        boolean handled;
        if (event.getAction() == 0) {
            PressableSpan span = finder.findClickedSpan(widget, buffer, event);
            finder.pressedSpan = span;
            if (span != null) {
                span.setPressed(true);
                // Selecting the span's text range highlights the pressed link until it is
                // released.
                Selection.setSelection(buffer, buffer.getSpanStart(finder.pressedSpan), buffer.getSpanEnd(finder.pressedSpan));
            }

            if (widget instanceof SpanTouchListener) {
                ((SpanTouchListener) widget).setTouchSpanHit(finder.pressedSpan != null);
            }

            handled = finder.pressedSpan != null;

            return handled || Touch.onTouchEvent(widget, buffer, event);
        } else if (event.getAction() != 2) {
            if (event.getAction() == 1) {
                PressableSpan span = finder.pressedSpan;
                if (span != null) {
                    span.setPressed(false);
                    // The click fires only if the span pressed on down is still held, because
                    // moving off it clears pressedSpan.
                    finder.pressedSpan.onClick(widget);
                    handled = true;
                } else {
                    handled = false;
                }

                finder.pressedSpan = null;
                Selection.removeSelection(buffer);
                if (widget instanceof SpanTouchListener) {
                    ((SpanTouchListener) widget).setTouchSpanHit(handled);
                }
            } else {
                // Any action other than down, move or up, such as cancel, unpresses the span and
                // clears the selection without a click.
                PressableSpan span = finder.pressedSpan;
                if (span != null) {
                    span.setPressed(false);
                }

                if (widget instanceof SpanTouchListener) {
                    ((SpanTouchListener) widget).setTouchSpanHit(false);
                }

                Selection.removeSelection(buffer);
                handled = false;
            }
            return handled || Touch.onTouchEvent(widget, buffer, event);
        } else {
            PressableSpan touchedSpan = finder.findClickedSpan(widget, buffer, event);
            PressableSpan pressedSpan = finder.pressedSpan;
            // Moving off the pressed span releases it
            if (pressedSpan != null && !Objects.equals(touchedSpan, pressedSpan)) {
                finder.pressedSpan.setPressed(false);
                finder.pressedSpan = null;
                Selection.removeSelection(buffer);
            }

            if (widget instanceof SpanTouchListener) {
                ((SpanTouchListener) widget).setTouchSpanHit(finder.pressedSpan != null);
            }

            handled = finder.pressedSpan != null;
            return handled || Touch.onTouchEvent(widget, buffer, event);
        }
    }
}
