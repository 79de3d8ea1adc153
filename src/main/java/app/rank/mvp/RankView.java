/*
 * Callbacks that RankPresenterImpl drives: rate and team lists on success, separate error
 * callbacks for the rate and match requests, and onEvent for each LabelValue from the bus.
 */
package app.rank.mvp;

import app.base.BaseView;
import app.bus.LabelValue;

import java.util.List;

import net.galsavo.gaming.data.entities.LeftRate;
import net.galsavo.gaming.data.entities.Pcompetition;

public interface RankView extends BaseView {
    void showRankRates(List<LeftRate> rates);

    void showTeamRank(List<Pcompetition> teams);

    void showRankError(String code, String desc);

    void onEvent(LabelValue event);

    void showMatchError(String code, String desc);
}
