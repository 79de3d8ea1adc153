/*
 * Callbacks the home consumers use to show the banner flag, the game list with its added first
 * entry, and the recommendations.
 */
package app.news.home;

import app.base.BaseView;
import app.bus.DismissedFlag;

import java.util.List;

import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.Recommend;

public interface HomeView extends BaseView {
    void showBanner(DismissedFlag dismissedFlag);

    void showGames(List<Game> list);

    void showRecommends(List<Recommend> list);
}
