package app.chat.message;

/**
 * Any thrown error shows a chat notice with code "0" and an empty description.
 */
public final class SendMessageErrorConsumer<T> implements o0.a.e0.f_2<Throwable> {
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
      v0.a.a.a(presenter.tag).c(error);
  }
}
