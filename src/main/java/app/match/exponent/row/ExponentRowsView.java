/*
 * Callbacks ExponentRowsPresenter uses to report loaded rows, possibly null, or an error code and
 * description.
 */
package app.match.exponent.row;

import java.util.List;

import app.base.BaseView;
import net.galsavo.gaming.data.entities.ExponentRows;

public interface ExponentRowsView extends BaseView {

  void showRows(List<ExponentRows> rows);

  void showError(String code, String description);
}
