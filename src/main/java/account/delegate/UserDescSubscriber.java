/*
 * Error callback that only logs the received Throwable under the presenter's tag and leaves the
 * view unchanged.
 */
package account.delegate;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class UserDescSubscriber<T> implements Consumer {

    public final UserDescPresenter presenter;

    public UserDescSubscriber(UserDescPresenter userDescPresenter) {
        this.presenter = userDescPresenter;
    }

    @Override
    public void accept(Object obj) {
        Logger.tag(this.presenter.tag).logThrowable((Throwable) obj);
    }
}
