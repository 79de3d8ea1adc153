package app.reward;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.RewardList;

/**
 * Callbacks from RewardPresenter; page always echoes the page that was requested.
 */
public interface RewardView extends BaseView{

    /**
     * s receives the result code, or an empty string when the request itself failed.
     */
    void showError(String s, String descriptionWord, int page);

    void showRewards(RewardList data, int page);

}
