/*
 * Success callback for a CommentPresenter request that returns a Result. An OK result shows its
 * description as a toast and logs nothing. Any other result shows a report error with the server
 * code and description, if a view is attached, and is always logged as a warning under the
 * presenter's logTag.
 */
package app.comment;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class ResultConsumer<T> implements Consumer {
    public final CommentPresenter presenter;

    public ResultConsumer(CommentPresenter commentPresenter) {
        this.presenter = commentPresenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            CommentView view = this.presenter.view;
            if (view != null) {
                view.showToast(result.getDescription());
                return;
            }
            return;
        }
        CommentView view2 = this.presenter.view;
        if (view2 != null) {
            view2.showReportError(result.getCode(), result.getDescription());
        }
        Logger.tag(this.presenter.logTag).warn(result.getDescription());
    }
}
