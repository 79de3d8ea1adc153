/*
 * Takes a Result from a message list request: when OK() holds, its data goes to showMessages as a
 * List<ChatMsg>; otherwise the code and description go to showListFailure and the description is
 * logged as a warning.
 */
package app.chat.message;

import java.util.List;

import io.reactivex.functions.Consumer;
import logging.Logger;
import net.galsavo.gaming.data.entities.ChatMsg;
import net.galsavo.gaming.data.entities.Result;

/**
 * Passes a loaded message list to the view.
 */

public final class ListResultConsumer<T> implements Consumer {

    public final GroupChatPresenter presenter;

    public ListResultConsumer(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        Result result = (Result)o;

        if (result.OK()) {

            ChatView view = this.presenter.view;
            if (view != null) {
                // The cast is checked only against List, so a non-list value throws
                // ClassCastException here while wrong element types fail later where items are
                // read.
                view.showMessages((List<ChatMsg>)result.getData());
            }

        } else {

            ChatView view = this.presenter.view;
            if (view != null) {
                view.showListFailure(result.getCode(), result.getDescription());
            }
            Logger.tag(this.presenter.tag).warn(result.getDescription());
        }
    }

}
