package app.match.prediction;

/**
 * PredictionPresenter as its screen uses it: the view it reports to, the paged loads and clearing.
 */
public interface PredictionContract {
    PredictionView getView();

    void setView(PredictionView view);

    void clear();

    void loadPredictions(String categoryId, String tag, boolean type, int page);
}
