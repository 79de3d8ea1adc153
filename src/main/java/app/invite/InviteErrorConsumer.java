/*
 * Error callback tied to an InvitePresenter. It logs the throwable under the presenter's tag, then
 * calls onInviteError with an empty code and description if a view is attached.
 */
package app.invite;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class InviteErrorConsumer<T> implements Consumer {
    public final InvitePresenter presenter;

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        Logger.tag(this.presenter.tag).logThrowable(it);
        InviteView inviteView = this.presenter.view;
        // view is null after detach(), so an error arriving later is only logged.
        if (inviteView != null) {
            inviteView.onInviteError("", "");
        }
    }

    public InviteErrorConsumer(InvitePresenter invitePresenter) {
        this.presenter = invitePresenter;
    }
}
