/*
 * Methods the advice handlers call to report success or failure.
 */
package advice;

import app.base.BaseView;

public interface AdviceView extends BaseView {
   void showAdviceSuccess(String description);

   void showAdviceError(String code, String description);
}
