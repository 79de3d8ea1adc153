package group.notice;

import o0.a.e0.f_2;

/**
 * Any throwable becomes showApplyError("0", "error") while a view is attached.
 */
public final class ApplyErrorConsumer<T> implements f_2 {
    public final GroupNoticePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable err = (Throwable) o;
        if (presenter.view != null) {
            presenter.view.showApplyError("0", "error");
        }

        v0.a.a.a(presenter.tag).c(err);
    }

    public ApplyErrorConsumer(GroupNoticePresenter presenter) {
        this.presenter = presenter;
    }
}
