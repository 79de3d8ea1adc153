package app.match.list;

/**
 * Implemented by MatchListPresenter: the view it reports to, the match requests and detaching.
 */
public interface MatchListContract {
    MatchListView getView();

    void setView(MatchListView view);

    void loadMatches(int type, String sidx, String sord, String date);

    void detach();
}
