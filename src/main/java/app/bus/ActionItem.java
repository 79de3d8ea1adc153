/*
 * Clickable span whose click runs a stored Kotlin callback with no arguments.
 */
package app.bus;

import android.view.View;

import app.betting.dialog.StateClickableSpan;

import kotlin.jvm.functions.Function0;

public final class ActionItem extends StateClickableSpan {

    public final Function0 action;

    public ActionItem(Function0 action, int argb, int pressedArgb, int underline, int pressedUnderline, int color, int pressedColor, int backgroundColor, int pressedBackgroundColor) {
        // Only the last four colour arguments reach the superclass; argb, pressedArgb, underline
        // and pressedUnderline are not kept.
        super(color, pressedColor, backgroundColor, pressedBackgroundColor);
        this.action = action;
    }

    @Override
    public void onSpanClick(View view) {
        // Invoked without a null check, so action must be non-null.
        action.invoke();
    }
}
