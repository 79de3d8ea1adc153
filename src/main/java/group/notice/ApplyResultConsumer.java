package group.notice;

import net.galsavo.gaming.data.entities.GroupApply;
import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;

/**
 * Handles the result of acting on the application at a given list position. OK results send the
 * returned apply and that position to showApplyResult.
 */
public final class ApplyResultConsumer<T> implements f_2 {

    public final GroupNoticePresenter presenter;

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
            // Non-OK descriptions also go to v0.a.a.a with the presenter's tag.
            v0.a.a.a(presenter.tag).b(result.getDescription());
        }
    }

    public ApplyResultConsumer(GroupNoticePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }
}
