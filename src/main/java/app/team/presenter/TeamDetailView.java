/*
 * The view contract for TeamDetailPresenter, receiving either a loaded TeamDetail or an error code
 * and description.
 */
package app.team.presenter;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.TeamDetail;

public interface TeamDetailView extends BaseView {

    void showTeamDetail(TeamDetail detail);
    void showError(String code,String description);
}
