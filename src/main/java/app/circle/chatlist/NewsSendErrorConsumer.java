/*
 * Error handler for a group news send. An attached view gets code "0" and text "error"; the
 * throwable itself is neither shown nor logged.
 */
package app.circle.chatlist;

import io.reactivex.functions.Consumer;

public final class NewsSendErrorConsumer<T> implements Consumer {
  public NewsSendErrorConsumer(ChatListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void accept(Object o) {
    Throwable error = (Throwable) o;
    ChatListView view = presenter.view;
    if (view != null) {
      view.showNewsError("0", "error");
    }
}

  public final ChatListPresenter presenter;
}
