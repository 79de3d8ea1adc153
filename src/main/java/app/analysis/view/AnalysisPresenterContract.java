package app.analysis.view;

/**
 * The analysis presenter as its screen uses it: the view it reports to, loading and detaching.
 */
public interface AnalysisPresenterContract {
    MatchAnalysisView getView();

    void setView(MatchAnalysisView view);

    void loadAnalysis(String matchId);

    void detachView();
}
