/*
 * Clickable span that ignores clicks; its first constructor argument is dropped and the other four
 * go to the superclass.
 */
package app.bus;

import android.view.View;

import app.betting.dialog.StateClickableSpan;

public final class NoOpItem extends StateClickableSpan {

    public NoOpItem(int ignored, int color, int pressedColor, int backgroundColor, int pressedBackgroundColor) {
        super(color, pressedColor, backgroundColor, pressedBackgroundColor);
    }

    @Override
    public void onSpanClick(View view) {
        // no-op
    }
}
