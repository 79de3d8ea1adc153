/*
 * Handles the Result of the expert games request. On OK it prepends two placeholder Game entries
 * and hands the list to the view. Otherwise it forwards the result's code and description to
 * showExpertError.
 */
package app.expert.mvp;

import java.util.List;

import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

public final class ExpertSuccessConsumer<T> implements Consumer {
    public final ExpertPresenterImpl presenter;

    public ExpertSuccessConsumer(ExpertPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            List games = (List) result.getData();
            if (games != null) {
                // Both inserts use index 0, so this entry ends up at position 1, behind the one
                // added next. For example, [a, b] becomes [second, first, a, b].
                games.add(0, new Game("", "", "关注", "", "", Boolean.TRUE));
            }
            if (games != null) {
                games.add(0, new Game("", "", "推荐", "", "", null));
            }
            ExpertView view = presenter.view;
            // If getData was null, the view receives null and no placeholders are added.
            if (view != null) {
                view.showExpertGames(games);
            }
        } else {
            ExpertView view = presenter.view;
            if (view != null) {
                view.showExpertError(result.getCode(), result.getDescription());
            }
        }
    }
}
