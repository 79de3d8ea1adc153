/*
 * Success handler that shows a returned news detail on the presenter's view, or only logs the
 * description when the result is not OK.
 */
package app.news.detail.killer;

import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class PlayKillerSuccessConsumer<T> implements Consumer<Result> {
    public final PlayKillerPresenter presenter;

    public PlayKillerSuccessConsumer(PlayKillerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result newsDetailEntityResult) {
        if (newsDetailEntityResult.OK()) {
            PlayKillerView view = this.presenter.view;
            if (view != null) {
                // The data must be a NewsDetail or the cast throws ClassCastException; null data
                // passes the cast and reaches the view as null.
                view.showNewsDetail((NewsDetail) newsDetailEntityResult.getData());
            }
        } else {
            Logger.tag(this.presenter.TAG).warn(newsDetailEntityResult.getDescription());
        }
    }
}
