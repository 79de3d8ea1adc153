/*
 * Callbacks for team statistics: loaded data, or an error code and description.
 */
package app.team.data;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.TeamData;

public interface TeamDataView extends BaseView {

    void showTeamData(TeamData teamData);

    void showError(String code, String description);

}
