/*
 * Error callback for the group presenter's RxJava streams; it turns any throwable into a fixed
 * error on the screen.
 */
package app.group.join;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class GroupErrorConsumer<T> implements Consumer {
    public final GroupPresenterImpl presenter;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        GroupView view = this.presenter.view;
        // The view is null after detach, so the error is then only logged under the presenter's
        // tag.
        if (view != null) {
            view.showError("0", "error");
        }

        Logger.tag(this.presenter.tag).logThrowable(it);
    }

    public GroupErrorConsumer(GroupPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
