package app.group.join;

import o0.a.e0.f_2;

import logging.a;

/**
 * Any throwable becomes code "0" and message "error" for the view; the throwable itself goes only
 * to the tagged call.
 */
public final class GroupErrorConsumer<T> implements f_2 {
    public final GroupPresenterImpl presenter;

    @Override
    public void accept(Object o) {
        Throwable it = (Throwable) o;
        GroupView view = this.presenter.view;
        if (view != null) {
            view.showError("0", "error");
        }

        a.a(this.presenter.tag).c(it);
    }

    public GroupErrorConsumer(GroupPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
