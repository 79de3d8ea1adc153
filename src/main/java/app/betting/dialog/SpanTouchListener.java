/*
 * Lets a widget learn whether the current touch is holding a pressable span.
 */
package app.betting.dialog;

public interface SpanTouchListener {
    void setTouchSpanHit(boolean hit);
}
