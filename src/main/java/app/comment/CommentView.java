/*
 * Callbacks for the comment screen: paged list results with page and total, load, report and
 * operation errors, toasts, success messages and FilterState-driven updates.
 */
package app.comment;

import app.base.BaseView;
import app.bus.FilterState;

import java.util.List;

public interface CommentView extends BaseView {

    void showComments(List<? extends Object> list, int page, String total);

    void showLoadError(String code, String message, int page);

    void showReportError(String code, String message);

    void showToast(String message);

    void showOperationSuccess(String message);

    void showOperationError(String code, String message);

    void showNewComment(FilterState state);
}
