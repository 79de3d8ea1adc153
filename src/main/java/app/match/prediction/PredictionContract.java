package app.match.prediction;

/**
 * Marker type for PredictionPresenter; it declares no methods.
 */
public interface PredictionContract {
}
