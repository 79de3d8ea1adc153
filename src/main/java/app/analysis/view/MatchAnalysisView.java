/*
 * Screen the presenter reports to: the loaded analysis, or an error code and description.
 */
package app.analysis.view;

import net.galsavo.gaming.data.entities.MatchAnalysis;

import app.base.BaseView;

/**
 * 比赛分析视图。
 *
 */
public interface MatchAnalysisView extends BaseView {

    void showError(String code, String description);

    void showAnalysis(MatchAnalysis analysis);

}
