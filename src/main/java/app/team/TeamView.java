/*
 * Callbacks for the team screen: loaded team info, or an error code and description.
 */
package app.team;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.TeamInfo;

public interface TeamView extends BaseView {

    void showError(String code, String description);

    void showTeamInfo(TeamInfo data);

}
