/*
 * Handles each Result for the presenter's invite stream. On OK, the data (cast to String) and the
 * share value go to onInviteSuccess. Otherwise the description is logged as a warning, and the
 * code and description go to onInviteError.
 */
package app.invite;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class InviteResultConsumer<T> implements Consumer {
    public final InvitePresenter presenter;

    @Override
    public final void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            InviteView inviteView = this.presenter.view;
            // Both branches re-read presenter.view at callback time, so a result that arrives
            // after detach() reaches no view.
            if (inviteView != null) {
                inviteView.onInviteSuccess((String) result.getData(), result.getShare());
            }
            return;
        }
        Logger.tag(this.presenter.tag).warn(result.getDescription());
        InviteView inviteView = this.presenter.view;
        if (inviteView != null) {
            inviteView.onInviteError(result.getCode(), result.getDescription());
        }
    }

    public InviteResultConsumer(InvitePresenter invitePresenter) {
        this.presenter = invitePresenter;
    }
}
