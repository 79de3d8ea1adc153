/*
 * Turns a Result delivered for the user-description presenter into view feedback. An OK result
 * shows its description as success, and any other result shows it as an error. Nothing is shown
 * once the view has been detached.
 */
package account.delegate;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

public final class UserDescObserver<T> implements Consumer {

    public final UserDescPresenter presenter;

    public UserDescObserver(UserDescPresenter userDescPresenter) {
        this.presenter = userDescPresenter;
    }

    @Override
    public void accept(Object obj) {
        Result result = (Result) obj;
        if (result.OK()) {
            UserDescView view = this.presenter.view;
            // The view is null after UserDescPresenter.detach, so a result that arrives late is
            // dropped silently.
            if (view != null) {
                view.showSuccess(result.getDescription());
            }
        } else {
            UserDescView view = this.presenter.view;
            if (view != null) {
                view.showError(result.getDescription());
            }
        }
    }
}
