/*
 * Bus subscriber for ChatListPresenter. It casts each item to NameHolder and forwards it to the
 * presenter's current view, dropping it when no view is attached.
 */
package app.circle.chatlist;

import app.bus.NameHolder;

import io.reactivex.functions.Consumer;

public final class GroupEventObserver<T> implements Consumer {
  public GroupEventObserver(ChatListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object o) {
    NameHolder holder = (NameHolder) o;
    ChatListView view = presenter.view;
    if (view != null) {
      view.onGroupEvent(holder);
    }
  }

  public final ChatListPresenter presenter;
}
