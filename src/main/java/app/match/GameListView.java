/*
 * Single callback receiving GameListPresenter's game list, which may be null.
 */
package app.match;

import app.base.BaseView;

import java.util.List;

import net.galsavo.gaming.data.entities.Game;

public interface GameListView extends BaseView {
    void showGames(List<Game> list);
}
