/*
 * View contract for the match situation screen; it shows either the loaded situation or an error
 * code and description.
 */
package app.match.situation;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.MatchSituation;

public interface SituationView extends BaseView {
    void showError(String errorCode, String errorDesc);

    void showSituation(MatchSituation matchSituation);
}
