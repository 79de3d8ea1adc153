/*
 * Success callback for a string result: an OK result's payload goes to the presenter's view as
 * coconut text, and any other result is only logged as a warning.
 */
package app.coconut;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class AddressResultConsumer<T> implements Consumer<Result<String>> {
    public final CoconutPresenterImpl presenter;

    @Override
    public final void accept(Result<String> result) {
        if (result.OK()) {
            CoconutView view = this.presenter.view;
            // The view is read from the presenter when the result arrives, so once detachView has
            // nulled it the text is dropped.
            if (view != null) {
                view.showCoconutText((String) result.getData());
                return;
            }
            return;
        }
        Logger.tag(this.presenter.tag).warn(result.getCode(), result.getDescription());
    }

    public AddressResultConsumer(CoconutPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
