/*
 * Error handler for a group order send. An attached view gets code "0" and text "error"; the
 * throwable itself is neither shown nor logged.
 */
package app.circle.chatlist;

import io.reactivex.functions.Consumer;

public final class OrderSendErrorConsumer<T> implements Consumer {
  public OrderSendErrorConsumer(ChatListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object o) {
    Throwable error = (Throwable) o;
    ChatListView view = presenter.view;
    if (view != null) {
      view.showOrderError("0", "error");
    }
  }

  public final ChatListPresenter presenter;
}
