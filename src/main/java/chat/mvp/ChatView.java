/*
 * Callbacks for the chat consumers: match lists with room type and end time, support counts with
 * two team values, and an error code plus description for each.
 */
package chat.mvp;

import java.util.List;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.SupportCount;

import app.base.BaseView;

public interface ChatView extends BaseView {

    void showChatMatches(List<Match> rows, String type, String endTime);

    void showChatError(String code, String description);

    void showSupport(SupportCount data, int firstTeam, int secondTeam);

    void showSupportError(String code, String description);
}
