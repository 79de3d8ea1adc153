/*
 * Handles an advice request's Result. On OK it shows the description as success. Otherwise it
 * shows the code and description as an error and logs a warning. Each view call is skipped while
 * the presenter has no view attached.
 */
package advice;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class AdviceSuccessCallback<T> implements Consumer {
    public final AdvicePresenter presenter;

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            AdviceView view = this.presenter.view;
            if (view != null) {
                view.showAdviceSuccess(result.getDescription());
            }
        } else {
            AdviceView view = this.presenter.view;
            if (view != null) {
                view.showAdviceError(result.getCode(), result.getDescription());
            }

            Logger.tag(this.presenter.tag).warn(result.getDescription());
        }

    }

    public AdviceSuccessCallback(AdvicePresenter presenter) {
        this.presenter = presenter;
    }
}
