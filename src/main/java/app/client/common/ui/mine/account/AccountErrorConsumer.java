/*
 * Error callback for the account presenter. An attached view is told to show a message with an
 * empty status and the text "error", then the Throwable is logged under the presenter's tag even
 * if no view is attached.
 */
package app.client.common.ui.mine.account;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class AccountErrorConsumer<T> implements Consumer {

    public final AccountPresenterImpl presenter;

    public AccountErrorConsumer(AccountPresenterImpl myAccountPresenter) {
        this.presenter = myAccountPresenter;
    }

    @Override
    public void accept(Object obj) {
        AccountView view = this.presenter.view;
        if (view != null) {
            view.showMessage("", "error");
        }
        Logger.tag(this.presenter.tag).logThrowable((Throwable) obj);
    }
}
