/*
 * Routes a history response to the presenter's view. A successful Result delivers its data list,
 * while any other result is logged as a warning and passed on with its own code and description.
 */
package app.privatechat.ui;

import java.util.List;

import io.reactivex.functions.Consumer;

import net.galsavo.gaming.data.entities.ChatMsg;
import net.galsavo.gaming.data.entities.Result;

import logging.Logger;

/**
 * 加载私聊消息历史消息网络请求返回结果
 */
public final class HistoryResultConsumer<T> implements Consumer<Result<List<ChatMsg>>> {

    public final PrivateChatPresenter presenter;

    public HistoryResultConsumer(PrivateChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<List<ChatMsg>> result) {
        if (result.OK()) {
            final PrivateChatView view = presenter.view;
            // The view is read when the response arrives, so a response after detach is dropped
            // without error.
            if (view != null) view.onHistoryLoaded(result.getData());
        } else {
            Logger.tag(presenter.tag).warn(result.getDescription());
            final PrivateChatView view = presenter.view;
            if (view != null) view.onHistoryFailed(result.getCode(), result.getDescription());
        }
    }
}
