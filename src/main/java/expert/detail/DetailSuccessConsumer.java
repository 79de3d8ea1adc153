/*
 * Handles a detail response: an OK result's data is shown as a NewsDetail, and any other result
 * goes to showError with its code and description and is logged as a warning.
 */
package expert.detail;

import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class DetailSuccessConsumer<T> implements Consumer {
    public final DetailPresenter presenter;

    public DetailSuccessConsumer(DetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object item) {
        Result result = (Result) item;
        if (result.OK()) {
            DetailView view = presenter.view;
            if (view != null) {
                // The data is cast to NewsDetail, so data of another type throws
                // ClassCastException.
                view.showDetail((NewsDetail) result.getData());
            }
        } else {
            DetailView view = presenter.view;
            if (view != null) {
                view.showError(result.getCode(), result.getDescription());
            }
            Logger.tag(presenter.tag).warn(result.getDescription());
        }
    }
}
