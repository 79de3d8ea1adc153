/*
 * Handles a post response. An OK result shows its description as a message on the attached view.
 * Otherwise the view gets the result's code and description as an error, and the description is
 * logged as a warning even when no view is attached.
 */
package app.circle.post;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class PostResultConsumer<T> implements Consumer {

    public final CirclePostPresenter presenter;

    public PostResultConsumer(CirclePostPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            PostView mView = presenter.view;
            if ((mView) != null) {
                mView.showMessage(result.getDescription());
            }
        } else {
            PostView mView = presenter.view;
            if ((mView) != null) {
                mView.showError(result.getCode(), result.getDescription());
            }
            Logger.tag(presenter.logTag).warn(result.getDescription());
        }
    }
}
