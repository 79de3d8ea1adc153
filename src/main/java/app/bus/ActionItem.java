package app.bus;

import android.view.View;

import d0.a0.b.a;

import app.betting.dialog.StateClickableSpan;

public final class ActionItem extends StateClickableSpan {

    public final a action;

    /**
     * Clicking runs the given action; only the last four ints are passed to the span.
     */
    public ActionItem(a action, int argb, int pressedArgb, int underline, int pressedUnderline, int color, int pressedColor, int backgroundColor, int pressedBackgroundColor) {
        super(color, pressedColor, backgroundColor, pressedBackgroundColor);
        this.action = action;
    }

    @Override
    public void onSpanClick(View view) {
        action.invoke();
    }
}
