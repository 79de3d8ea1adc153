/*
 * RxJava success callback for a submit request. An OK result calls onSubmitSuccess; any other
 * result passes its code and description to showSubmitError and logs the description.
 */
package app.setting;

import io.reactivex.functions.Consumer;
import logging.Logger;
import net.galsavo.gaming.data.entities.Result;

public final class SubmitResultConsumer<T> implements Consumer{

    public final SettingsPresenter presenter;

    @Override
    public final void accept(Object value) {
        Result it = (Result) value;
        if (it.OK()) {
            SettingsView view = presenter.view;
            if (view != null) {
                view.onSubmitSuccess();
            }
        }
        else {
            SettingsView view = presenter.view;
            if (view != null) {
                view.showSubmitError(it.getCode(), it.getDescription());
            }
            // The failure is logged even when no view is attached.
            Logger.tag(presenter.TAG).warn(it.getDescription());
        }
    }

    public SubmitResultConsumer(SettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
