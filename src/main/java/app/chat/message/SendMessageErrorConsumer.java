/*
 * Handles a failed send stream: if a view is attached to the presenter it gets showChatNotice with
 * code "0" and an empty description, and the throwable is logged under the presenter's tag.
 */
package app.chat.message;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class SendMessageErrorConsumer<T> implements Consumer<Throwable> {
  public final GroupChatPresenter presenter;

  public SendMessageErrorConsumer(GroupChatPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Throwable throwable) {
    Throwable error = throwable;

      ChatView chatView = presenter.view;
      if (chatView != null) {
        chatView.showChatNotice("0", "");
      }
      Logger.tag(presenter.tag).logThrowable(error);
  }
}
