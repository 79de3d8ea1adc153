/*
 * Routes a repository Result to the add-chat view: an OK result has its data cast to Group and
 * shown, while any other result shows its code and description and logs the description as a
 * warning.
 */
package app.circle.addchat;

import net.galsavo.gaming.data.entities.Group;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class AddChatSuccessConsumer<T> implements Consumer {
    public final AddChatPresenter presenter;

    public AddChatSuccessConsumer(AddChatPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        // Both branches recheck presenter.view because detachView can null it before the result
        // arrives.
        Result result = (Result) o;
        if (result.OK()) {
            final AddChatView view1 = presenter.view;
            if (view1 != null) {
                view1.showGroup((Group) result.getData());
            }
        } else {
            final AddChatView view2 = presenter.view;
            if (view2 != null) {
                view2.showError(result.getCode(), result.getDescription());
            }
            Logger.tag(presenter.TAG).warn(result.getDescription());
        }
    }
}
