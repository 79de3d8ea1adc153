/*
 * Screen callbacks for prediction loads; the int argument carries the requested page number.
 */
package app.match.prediction;

import java.util.List;

import app.base.BaseView;

public interface PredictionView extends BaseView {

  void showError(String code, String description, int type);

  void showNews(List<? extends Object> rows, int type);
}
