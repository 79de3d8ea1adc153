/*
 * Callbacks for news and user requests. Each kind has a success method and an error method that
 * takes a code and a message.
 */
package app.webactivity;

import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.User;

import app.base.BaseView;

public interface WebActivityView extends BaseView {
    void showNews(News news);
    void showError(String code, String msg);

    void showUser(User user);
    void showUserError(String code, String msg);
}
