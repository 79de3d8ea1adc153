package app.group.member;

/**
 * An operation error is reported as code "0" with an empty description, and the throwable is
 * logged.
 */
public final class OperationErrorConsumer<T> implements o0.a.e0.f_2 {

    public final GroupMemberPresenter presenter;

    public OperationErrorConsumer(GroupMemberPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object throwable) {
        if (null != presenter.view) {
            presenter.view.onOperationFailed("0", "");
        }
        v0.a.a.a(presenter.logTag).c((Throwable) throwable);

    }
}
