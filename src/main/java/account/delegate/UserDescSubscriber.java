package account.delegate;

import o0.a.e0.f_2;

/**
 * Only the tagged handler gets the throwable. The view is never told.
 */
public final class UserDescSubscriber<T> implements f_2 {

    public final UserDescPresenter presenter;

    public UserDescSubscriber(UserDescPresenter userDescPresenter) {
        this.presenter = userDescPresenter;
    }

    @Override
    public void accept(Object obj) {
        v0.a.a.a(this.presenter.tag).c((Throwable) obj);
    }
}
