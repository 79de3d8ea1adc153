package app.match.list;

/**
 * Marker interface with no members; MatchListPresenter implements it.
 */
public interface MatchListContract {
}
