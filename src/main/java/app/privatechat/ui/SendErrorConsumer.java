/*
 * Error handler for a send request: logs the throwable under the presenter's tag, then reports
 * code "0" and "error" to the view.
 */
package app.privatechat.ui;

import io.reactivex.functions.Consumer;

import logging.Logger;

/**
 * 处理网络请求错误
 */
public final class SendErrorConsumer<T> implements Consumer<Throwable> {

    public final PrivateChatPresenter presenter;

    public SendErrorConsumer(PrivateChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        Logger.tag(presenter.tag).logThrowable(throwable);
        final PrivateChatView view = presenter.view;
        // The view is read at failure time, so after detach the error is only logged.
        if (view != null) view.onSendFailed("0", "error");
    }
}
