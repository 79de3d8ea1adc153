/*
 * Callbacks the expert consumers use to push a game list or an error code and description to the
 * screen.
 */
package app.expert.mvp;

import app.base.BaseView;

import java.util.List;

import net.galsavo.gaming.data.entities.Game;

public interface ExpertView extends BaseView {
    void showExpertError(String code, String desc);

    void showExpertGames(List<Game> list);
}
