/*
 * Handles an operation response cast to Result: an OK result passes its description to
 * onOperationSucceeded, and any other passes its code and description to onOperationFailed.
 */
package app.group.member;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class OperationSuccessConsumer<T> implements Consumer {

    public final GroupMemberPresenter presenter;

    public OperationSuccessConsumer(GroupMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object result) {
        // The cast means any emitted item that is not a Result throws ClassCastException here.
        if (((Result) result).OK()) {
            if (null != presenter.view) {
                presenter.view.onOperationSucceeded(((Result) result).getDescription());
            }
        } else {
            if (null != presenter.view) {
                presenter.view.onOperationFailed(((Result) result).getCode(), ((Result) result).getDescription());
            }
            // The warning is logged whether or not a view is attached.
            Logger.tag(presenter.logTag).warn(((Result) result).getDescription());
        }

    }
}
