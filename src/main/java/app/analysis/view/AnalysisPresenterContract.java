package app.analysis.view;

/**
 * Marker interface for the analysis presenter; it declares no methods.
 */
public interface AnalysisPresenterContract {
}
