/*
 * Handles the response of a comment operation. OK shows the description as a success on the
 * attached view. Otherwise the view gets the code and description as an operation error, and the
 * description is logged as a warning whether or not a view is attached.
 */
package app.comment;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class CommentResultConsumer<T> implements Consumer {

    public final CommentPresenter presenter;

    public CommentResultConsumer(CommentPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            CommentView mView = presenter.view;
            if (mView != null) {
                mView.showOperationSuccess(result.getDescription());
            }
        } else {
            CommentView mView = presenter.view;
            if (mView != null) {
                mView.showOperationError(result.getCode(), result.getDescription());
            }
            Logger.tag(presenter.logTag).warn(result.getDescription());
        }
    }
}
