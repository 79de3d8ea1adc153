/*
 * An RxJava Consumer that passes each Result<Coconut> to whatever view the presenter holds at the
 * moment accept runs. The view field is read again on every call, so a success that arrives after
 * the view is gone is dropped without a trace.
 */
package app.coconut;

import net.galsavo.gaming.data.entities.Coconut;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

/**
 * Shows a loaded coconut. A failed result goes to showCoconutError when a view is attached, and it
 * is always logged.
 */
public final class ExchangeResultConsumer<T> implements Consumer<Result<Coconut>> {
    public final CoconutPresenterImpl presenter;

    @Override
    public final void accept(Result<Coconut> result) {
        if (result.OK()) {
            CoconutView view = this.presenter.view;
            if (view != null) {
                view.showCoconut((Coconut) result.getData());
                return;
            }
            return;
        }
        CoconutView view2 = this.presenter.view;
        if (view2 != null) {
            view2.showCoconutError(result.getCode(), result.getDescription());
        }
        // This runs with or without a view, so failures are still recorded after the screen has
        // gone, under the presenter's tag.
        Logger.tag(this.presenter.tag).warn(result.getDescription());
    }

    public ExchangeResultConsumer(CoconutPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
