/*
 * Handles a send Result for GroupChatPresenter by reading its view and tag fields at call time.
 * Success shows the description as a toast. Failure shows code and description through
 * showChatNotice and logs the description as a warning; a null view is skipped.
 */
package app.chat.message;

import io.reactivex.functions.Consumer;
import logging.Logger;
import net.galsavo.gaming.data.entities.Result;

public final class SendMessageResultConsumer<T> implements Consumer<Result<? extends String>> {
  public final GroupChatPresenter presenter;

  public SendMessageResultConsumer(GroupChatPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void accept(Result<? extends String> result) {
    Result<? extends String> it = result;

      if (it.OK()) {
        ChatView chatView = presenter.view;
        if (chatView != null) {
          chatView.showToast(it.getDescription());
        }
      } else {
        ChatView chatView = presenter.view;
        if (chatView != null) {
          chatView.showChatNotice(it.getCode(), it.getDescription());
        }
        Logger.tag(presenter.tag).warn(it.getDescription());
      }
  }
}
