/*
 * Adapts a three-argument Kotlin function into an OnItemClickListener, passing the view, item and
 * position straight through to it on each click.
 */
package app.betting.dialog;

import android.view.View;

import app.bus.OnItemClickListener;

import kotlin.jvm.functions.Function3;

public final class LambdaItemClickCallback implements OnItemClickListener {
    public final Function3 callback;

    @Override
    public void onItemClick(final View view, final Object item, final int position) {
        // The position is boxed to an Integer for the untyped Function3; its return value is
        // ignored.
        callback.invoke(view, item, position);
    }

    public LambdaItemClickCallback(Function3 callback) {
        this.callback = callback;
    }
}
