/*
 * Handles a verification-code Result. Success passes the code to showCode when a view is attached.
 * Failure is only logged as a warning under the presenter's tag, and the view is not told.
 */
package app.verify;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class VerifyCodeConsumer<T> implements Consumer<Result<String>> {
    public final VerifyPresenter presenter;

    public VerifyCodeConsumer(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<String> result) {
        if (result.OK()) {
            VerifyView view = presenter.view;
            if (view != null) {
                view.showCode(result.getData());
            }
        } else {
            // Log the error description
            Logger.tag(presenter.tag)
                    .warn(result.getDescription());
        }
    }
}
