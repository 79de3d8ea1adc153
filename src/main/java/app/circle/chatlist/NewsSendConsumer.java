/*
 * Success handler for a group news send. An OK Result passes its description to showNewsSuccess,
 * and any other Result passes its code and description to showNewsError. Nothing happens when no
 * view is attached.
 */
package app.circle.chatlist;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

public final class NewsSendConsumer<T> implements Consumer {
  public NewsSendConsumer(ChatListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object o) {
    Result result = (Result) o;
    if (result.OK()) {
      ChatListView view = presenter.view;
      if (view != null) {
        view.showNewsSuccess(result.getDescription());
      }
    } else {
      ChatListView view = presenter.view;
      if (view != null) {
        view.showNewsError(result.getCode(), result.getDescription());
      }
    }
  }

  public final ChatListPresenter presenter;
}
