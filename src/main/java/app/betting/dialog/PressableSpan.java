/*
 * Span contract that LinkTouchMovement presses, releases and clicks on touch.
 */
package app.betting.dialog;

import android.view.View;

public interface PressableSpan {
    void setPressed(boolean pressed);

    void onClick(View view);
}
