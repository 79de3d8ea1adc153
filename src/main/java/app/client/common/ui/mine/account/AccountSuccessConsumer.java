/*
 * Handles the account Result. On success its data, cast to User, goes to showAccount. On failure
 * the code and description go to showMessage and are logged as a warning.
 */
package app.client.common.ui.mine.account;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class AccountSuccessConsumer<T> implements Consumer {

    public final AccountPresenterImpl presenter;

    public AccountSuccessConsumer(AccountPresenterImpl myAccountPresenter) {
        this.presenter = myAccountPresenter;
    }

    @Override
    public void accept(Object obj) {
        Result result = (Result) obj;
        if (result.OK()) {
            AccountView view = this.presenter.view;
            if (view != null) {
                // If an OK result carries data that is not a User, this cast throws
                // ClassCastException.
                view.showAccount((User) result.getData());
            }
        } else {
            AccountView view = this.presenter.view;
            if (view != null) {
                view.showMessage(result.getCode(), result.getDescription());
            }
            // The warning is logged even when no view is attached.
            Logger.tag(this.presenter.tag).warn(result.getDescription());
        }
    }
}
