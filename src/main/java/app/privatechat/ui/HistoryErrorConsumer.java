/*
 * Error handler for the history request: logs the throwable under the presenter's tag, then
 * reports code "0" and "error" to the view.
 */
package app.privatechat.ui;

import io.reactivex.functions.Consumer;

import logging.Logger;

/**
 * 加载私聊消息历史消息网络请求返回错误
 */
public final class HistoryErrorConsumer<T> implements Consumer<Throwable> {

    public final PrivateChatPresenter presenter;

    public HistoryErrorConsumer(PrivateChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.tag(presenter.tag).logThrowable(throwable);
        final PrivateChatView view = presenter.view;
        // The view is read at failure time, so after detach the error is only logged.
        if (view != null) view.onHistoryFailed("0", "error");
    }
}
