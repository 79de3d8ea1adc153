/*
 * Handles the games result: on success it shows the list on the home view with an extra entry
 * first; otherwise it logs the description.
 */
package app.news.home;

import java.util.List;

import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class GamesConsumer<T> implements Consumer<Result<List<Game>>> {
    public final HomePresenter presenter;

    public GamesConsumer(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<List<Game>> result) {
        if (result.OK()) {
            List<Game> data = result.getData();
            // The list is changed in place, so it must be mutable; [A, B] becomes [hot, A, B],
            // while null data reaches showGames as null without the entry.
            if (data != null) {
                // Prepend the "hot" entry ahead of the loaded games
                data.add(0, new Game("", "", "热门", "", "", null));
            }
            HomeView view = this.presenter.view;
            if (view != null) {
                view.showGames(data);
            }
        } else {
            Logger.tag(this.presenter.TAG).warn(result.getDescription());
        }
    }
}
