package app.group.member;

import net.galsavo.gaming.data.entities.Result;

/**
 * Reports a finished operation's Result to the presenter's current view. On failure it passes the
 * server code and logs the description.
 */
public final class OperationSuccessConsumer<T> implements o0.a.e0.f_2 {

    public final GroupMemberPresenter presenter;

    public OperationSuccessConsumer(GroupMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object result) {
        if (((Result) result).OK()) {
            // The view is read at delivery time, so a detached presenter reports nothing.
            if (null != presenter.view) {
                presenter.view.onOperationSucceeded(((Result) result).getDescription());
            }
        } else {
            if (null != presenter.view) {
                presenter.view.onOperationFailed(((Result) result).getCode(), ((Result) result).getDescription());
            }
            v0.a.a.a(presenter.logTag).b(((Result) result).getDescription());
        }

    }
}
