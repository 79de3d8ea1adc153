/*
 * Callbacks that a chat list screen implements, so the presenter and the send consumers can push
 * group lists, bus events and send outcomes to it.
 */
package app.circle.chatlist;

import app.base.BaseView;
import app.bus.NameHolder;

import net.galsavo.gaming.data.entities.ChatGroupList;

public interface ChatListView extends BaseView {

  void showGroupList(ChatGroupList list);

  void showGroupListError(String code, String errorMsg);

  void onGroupEvent(NameHolder holder);

  void showNewsSuccess(String body);

  void showNewsError(String code, String errorMsg);

  void showOrderSuccess(String body);

  void showOrderError(String code, String errorMsg);

  default void reloadChats() {
  }
}
