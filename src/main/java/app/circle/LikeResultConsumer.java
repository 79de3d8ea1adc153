/*
 * Delivers a like-request result to the circle presenter's view. An OK result passes its
 * CircleLikes data to showLikeResult, along with the request type and refresh flag captured at
 * construction. A failed result shows its code and description and logs the description as a
 * warning.
 */
package app.circle;

import net.galsavo.gaming.data.entities.CircleLikes;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class LikeResultConsumer<T> implements Consumer<Result<CircleLikes>> {
    public final int requestType;
    public final boolean refresh;
    public final CirclePresenter presenter;

    public LikeResultConsumer(CirclePresenter presenter, int requestType, boolean refresh) {
        this.presenter = presenter;
        this.requestType = requestType;
        this.refresh = refresh;
    }

    @Override
    public void accept(Result<CircleLikes> result) {
        if (result.OK()) {
            // The view is read when the result arrives. If no view is attached, nothing is
            // displayed, but a failure is still logged.
            CircleView view = this.presenter.view;
            if (view != null) {
                view.showLikeResult(result.getData(), requestType, refresh);
            }
        } else {
            CircleView view = this.presenter.view;
            if (view != null) {
                view.showError(result.getCode(), result.getDescription());
            }

            Logger.tag(this.presenter.tag).warn(result.getDescription());
        }
    }
}
