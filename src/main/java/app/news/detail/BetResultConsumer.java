/*
 * Routes a Result to the NewsDetailPresenter's current view. An OK result shows its description
 * through showSuccess; any other result shows its code and description through showFailure and
 * logs them as a warning. The view is read on each call, so with no view attached only the warning
 * happens.
 */
package app.news.detail;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class BetResultConsumer<T> implements Consumer {
    public final NewsDetailPresenter presenter;

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            NewsDetailView view = presenter.view;
            if (view != null) {
                view.showSuccess(result.getDescription());
            }
        } else {
            NewsDetailView view = presenter.view;
            if (view != null) {
                view.showFailure(result.getCode(), result.getDescription());
            }
            // This warning carries the code as well as the description.
            Logger.tag(presenter.tag).warn(result.getCode(), result.getDescription());
        }
    }

    public BetResultConsumer(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
