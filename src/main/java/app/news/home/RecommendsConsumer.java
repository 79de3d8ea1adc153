/*
 * Shows a successful recommendations result on the home view as returned, null data included, or
 * logs the description on failure; a detached view is skipped.
 */
package app.news.home;

import java.util.List;

import net.galsavo.gaming.data.entities.Recommend;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class RecommendsConsumer<T> implements Consumer<Result<List<Recommend>>> {
    public final HomePresenter presenter;

    public RecommendsConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<List<Recommend>> result) {
        if (result.OK()) {
            HomeView view = this.presenter.view;
            if (view != null) {
                view.showRecommends(result.getData());
            }
        } else {
            // Failures are only logged; the view is not told.
            Logger.tag(this.presenter.TAG).warn(result.getDescription());
        }
    }
}
