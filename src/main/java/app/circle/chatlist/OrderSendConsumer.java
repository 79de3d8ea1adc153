/*
 * Success handler for a group order send. An OK Result passes its description to showOrderSuccess,
 * and any other Result passes its code and description to showOrderError. Nothing happens when no
 * view is attached.
 */
package app.circle.chatlist;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

public final class OrderSendConsumer<T> implements Consumer {
  public OrderSendConsumer(ChatListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object o) {
    Result result = (Result) o;
    if (result.OK()) {
      ChatListView view = presenter.view;
      if (view != null) {
        view.showOrderSuccess(result.getDescription());
      }
    } else {
      ChatListView view = presenter.view;
      if (view != null) {
        view.showOrderError(result.getCode(), result.getDescription());
      }
    }
  }

  public final ChatListPresenter presenter;
}
