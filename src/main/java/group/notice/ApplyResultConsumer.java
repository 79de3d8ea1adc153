/*
 * Handles a Result<GroupApply> for the application row at a fixed position. An OK result passes
 * the returned GroupApply and that position to showApplyResult. Any other result goes to
 * showApplyError with its code and description.
 */
package group.notice;

import net.galsavo.gaming.data.entities.GroupApply;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ApplyResultConsumer<T> implements Consumer {

    public final GroupNoticePresenter presenter;

    /**
     * Row index given at construction and handed to the view unchanged with an OK result.
     */
    public final int position;

    @Override
    public void accept(Object o) {
        Result<GroupApply> result = (Result<GroupApply>) o;
        if (result.OK()) {
            if (presenter.view != null)
                presenter.view.showApplyResult(result.getData(), position);
        } else {
            if (presenter.view != null)
                presenter.view.showApplyError(result.getCode(), result.getDescription());
            // Non-OK descriptions also go to the log with the presenter's tag.
            Logger.tag(presenter.tag).warn(result.getDescription());
        }
    }

    public ApplyResultConsumer(GroupNoticePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }
}
