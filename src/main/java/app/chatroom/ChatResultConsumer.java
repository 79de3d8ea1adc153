/*
 * Handles each chat Result from the socket by logging it and then routing it to the presenter's
 * current view. A successful result is dispatched by its task path: "/member/america/" goes to the
 * chat content display and "/link/limits/" goes to the limits display. A failed result with code
 * "401" triggers the unauthorized callback. When the presenter is detached its view is null, so
 * such results are only logged.
 */
package app.chatroom;

import net.galsavo.gaming.data.entities.ChatContent;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;

public final class ChatResultConsumer<T> implements Consumer {
    public final ChatRoomPresenter presenter;

    public ChatResultConsumer(ChatRoomPresenter chatRoomPresenter) {
        this.presenter = chatRoomPresenter;
    }

    @Override
    public final void accept(Object o) {
        Result result = (Result) o;
        Logger.tag(this.presenter.TAG).debug(result.toString() + "<<****>>");
        if (result.OK()) {
            ChatContent chatContent;
            // A successful result with any other task is logged and then ignored.
            if (Intrinsics.areEqual(result.getTask(), "/member/america/")) {
                ChatRoomView view = this.presenter.view;
                if (view != null) {
                    chatContent = (ChatContent) result.getData();
                    view.showChatContent(chatContent != null ? chatContent.getContent() : null);
                }
            } else if (Intrinsics.areEqual(result.getTask(), "/link/limits/")) {
                ChatRoomView view = this.presenter.view;
                if (view != null) {
                    chatContent = (ChatContent) result.getData();
                    view.showLimits(chatContent != null ? chatContent.getContent() : null);
                }
            }
        } else if (Intrinsics.areEqual(result.getCode(), "401")) {
            ChatRoomView view = this.presenter.view;
            if (view != null) {
                view.onUnauthorized();
            }
        }
    }
}
