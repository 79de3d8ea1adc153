/*
 * Error handler for a group update. It casts the item to Throwable, shows code "0" and description
 * "error" on the presenter's view if one is attached, and logs the throwable.
 */
package group.edit;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class UpdateGroupErrorConsumer<T> implements Consumer {
    public final GroupEditPresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable err = (Throwable) o;
        if (presenter.view != null) {
            presenter.view.showUpdateError("0", "error");
        }
        Logger.tag(presenter.tag).logThrowable(err);
    }

    public UpdateGroupErrorConsumer(GroupEditPresenter presenter) {
        this.presenter = presenter;
    }
}
