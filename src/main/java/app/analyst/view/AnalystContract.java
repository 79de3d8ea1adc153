package app.analyst.view;

/**
 * 分析者
 */
public interface AnalystContract {
}
