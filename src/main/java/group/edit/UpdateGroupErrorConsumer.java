package group.edit;

import o0.a.e0.f_2;

/**
 * Mirrors updateGroup's inline error callback. Any throwable becomes showUpdateError("0", "error")
 * while a view is attached.
 */
public final class UpdateGroupErrorConsumer<T> implements f_2 {
    public final GroupEditPresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable err = (Throwable) o;
        if (presenter.view != null) {
            presenter.view.showUpdateError("0", "error");
        }
        v0.a.a.a(presenter.tag).c(err);
    }

    public UpdateGroupErrorConsumer(GroupEditPresenter presenter) {
        this.presenter = presenter;
    }
}
