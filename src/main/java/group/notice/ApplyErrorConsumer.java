/*
 * Error handler for an application request. The throwable is logged under the presenter's tag, and
 * an attached view gets showApplyError with code "0" and description "error".
 */
package group.notice;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ApplyErrorConsumer<T> implements Consumer {
    public final GroupNoticePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable err = (Throwable) o;
        if (presenter.view != null) {
            presenter.view.showApplyError("0", "error");
        }

        Logger.tag(presenter.tag).logThrowable(err);
    }

    public ApplyErrorConsumer(GroupNoticePresenter presenter) {
        this.presenter = presenter;
    }
}
