package app.invite;

import o0.a.e0.f_2;

/**
 * On a thrown error no Result exists, so the view gets an empty code and an empty description.
 */
public final class InviteErrorConsumer<T> implements f_2 {
    public final InvitePresenter presenter;

    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
        v0.a.a.a(this.presenter.tag).c(it);
        InviteView inviteView = this.presenter.view;
        if (inviteView != null) {
            inviteView.onInviteError("", "");
        }
    }

    public InviteErrorConsumer(InvitePresenter invitePresenter) {
        this.presenter = invitePresenter;
    }
}
