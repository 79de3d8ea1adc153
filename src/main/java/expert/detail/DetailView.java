/*
 * Screen contract for the detail consumers: show one NewsDetail, or an error code and message.
 */
package expert.detail;

import app.base.BaseView;

import net.galsavo.gaming.data.entities.NewsDetail;

public interface DetailView extends BaseView {
    void showDetail(NewsDetail detail);
    void showError(String code, String message);
}
