/*
 * Success callback for a message request: an OK Result has its data cast to String and shown via
 * showMessage. A failure is only logged with its code and description, and the view is not told.
 */
package app.ui.fans;

import io.reactivex.functions.Consumer;
import logging.Logger;
import net.galsavo.gaming.data.entities.Result;

public final class MessageResultConsumer<T> implements Consumer {
    public final FanPresenter presenter;

    public MessageResultConsumer(FanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            FanListView view = presenter.view;
            if (view != null) view.showMessage((String) result.getData());

        } else { // result is not ok
            Logger.tag(presenter.tag).warn(result.getCode(), result.getDescription());
        }
    }
}
