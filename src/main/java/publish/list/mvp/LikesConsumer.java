/*
 * Routes a Result from a likes request to the view. Success passes the payload, cast to
 * CircleLikes, to showLikes. Failure passes the code and description to showLikesError and logs a
 * warning under the presenter's tag.
 */
package publish.list.mvp;

import net.galsavo.gaming.data.entities.CircleLikes;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class LikesConsumer<T> implements Consumer {

    public final PublishListPresenter presenter;

    public LikesConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // Consumer
    public void accept(Object obj) {

        Result result = (Result) obj;

        if (result.OK() == true) {

            PublishListView showLikes = this.presenter.view;
            if (showLikes != null) {
                // When OK is true the payload must be a CircleLikes or null, or this cast throws.
                showLikes.showLikes((CircleLikes) result.getData());
            }

        } else {

            PublishListView error = this.presenter.view;
            if (error != null) {

                error.showLikesError(result.getCode(), result.getDescription());
            }

            Logger.tag(this.presenter.tag).warn(result.getDescription());
        }
    }
}
