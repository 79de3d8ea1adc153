/*
 * Display callbacks for match lists. The type argument echoes the value the presenter's
 * loadMatches was called with.
 */
package app.match.list;

import java.util.List;

import net.galsavo.gaming.data.entities.Match;

import app.base.BaseView;

public interface MatchListView extends BaseView {
    void showRefreshedMatches(List<Match> matches);

    void showMatches(List<Match> list, int type);

    void showError(String error, int type);
}
