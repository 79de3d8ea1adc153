/*
 * Reports a failed operation to the view, if attached, with code "0" and an empty description,
 * then logs the throwable under the presenter's tag.
 */
package app.group.member;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class OperationErrorConsumer<T> implements Consumer {

    public final GroupMemberPresenter presenter;

    public OperationErrorConsumer(GroupMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        if (null != presenter.view) {
            presenter.view.onOperationFailed("0", "");
        }
        // The log call runs even when no view is attached.
        Logger.tag(presenter.logTag).logThrowable((Throwable) throwable);

    }
}
