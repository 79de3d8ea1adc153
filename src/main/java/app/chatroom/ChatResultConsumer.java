package app.chatroom;

import net.galsavo.gaming.data.entities.ChatContent;
import net.galsavo.gaming.data.entities.Result;

/**
 * Routes a Result by task path. Chat content and limits go to the view, and a failed result with
 * code 401 calls onUnauthorized.
 */
public final class ChatResultConsumer<T> implements o0.a.e0.f_2 {
    public final ChatRoomPresenter presenter;

    public ChatResultConsumer(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public final void accept(Object o) {
        Result result = (Result) o;
        v0.a.a.a(this.presenter.TAG).a(result.toString() + "<<****>>");
        if (result.OK()) {
            ChatContent chatContent;
            // Null data passes a null list to the view. Successful results with other task paths,
            // and failures with other codes, are dropped.
            if (d0.a0.c.i.a(result.getTask(), "/member/america/")) {
                ChatRoomView view = this.presenter.view;
                if (view != null) {
                    chatContent = (ChatContent) result.getData();
                    view.showChatContent(chatContent != null ? chatContent.getContent() : null);
                }
            } else if (d0.a0.c.i.a(result.getTask(), "/link/limits/")) {
                ChatRoomView view = this.presenter.view;
                if (view != null) {
                    chatContent = (ChatContent) result.getData();
                    view.showLimits(chatContent != null ? chatContent.getContent() : null);
                }
            }
        } else if (d0.a0.c.i.a(result.getCode(), "401")) {
            ChatRoomView view = this.presenter.view;
            if (view != null) {
                view.onUnauthorized();
            }
        }
    }
}
