/*
 * RxJava consumer that maps a Result onto the presenter's view. OK calls onSuccess; anything else
 * logs the description under the presenter's tag and passes the result's code to onError. The view
 * is read at call time and may be null.
 */
package app.galrozo.ui;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ResultConsumer<T> implements Consumer {
    public final GalroZoPresenter presenter;

    public ResultConsumer(GalroZoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            ChatPresenterView view = this.presenter.view;
            if (view != null) {
                view.onSuccess();
                return;
            }
            return;
        }
        Logger.tag(this.presenter.tag).warn(result.getDescription());
        ChatPresenterView view = this.presenter.view;
        if (view != null) {
            view.onError(result.getCode());
        }
    }
}
