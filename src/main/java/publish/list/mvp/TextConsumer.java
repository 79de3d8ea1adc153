/*
 * Routes a text Result. Success casts the payload to String for showText. Failure sends the code
 * and description to showTextError and logs a warning under the presenter's tag.
 */
package publish.list.mvp;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class TextConsumer<T> implements Consumer {
    public final PublishListPresenter presenter;

    public TextConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // Consumer
    public void accept(Object obj) {
        Result result = (Result) obj;

        if (result.OK() == true) {

            PublishListView text = this.presenter.view;
            if (text != null) {
                // The payload must be a String or null; any other type throws here.
                text.showText((String) result.getData());
            }

        } else {

            PublishListView error = this.presenter.view;

            if (error != null) {

                error.showTextError(result.getCode(), result.getDescription());
            }

            Logger.tag(this.presenter.tag).warn(result.getDescription());
        }
    }
}
