package app.galrozo.ui;

import app.base.BaseView;

/**
 * Callbacks from GalroZoPresenter. They are only called while a view is attached.
 */
public interface ChatPresenterView extends BaseView {

    /**
     * Receives the server's result code, or "error" when the request itself failed.
     */
    void onError(String code);

    /**
     * The type is passed through from the report call. Transport failures arrive with code "0".
     */
    void onReportFailure(int type, String code, String description);

    void onReportSuccess(int type, String msgId, String description);

    void onSuccess();
}
