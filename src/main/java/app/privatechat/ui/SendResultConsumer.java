/*
 * Routes a send response to the presenter's view. Success passes back the request id it was built
 * with, so the view can match the reply to its send; any other result is logged and reported with
 * its code and description.
 */
package app.privatechat.ui;

import io.reactivex.functions.Consumer;

import net.galsavo.gaming.data.entities.Result;

import logging.Logger;

/**
 * 处理网络请求返回结果
 */
public final class SendResultConsumer<T> implements Consumer<Result<String>> {

    public final PrivateChatPresenter presenter;
    public final int requestId;

    public SendResultConsumer(PrivateChatPresenter presenter, int requestId) {
        this.presenter = presenter;
        this.requestId = requestId;
    }

    @Override
    public void accept(Result<String> result) {
        if (result.OK()) {
            final PrivateChatView view = presenter.view;
            // The view is read when the response arrives, so a response after detach is dropped.
            if (view != null) view.onSendSucceeded(requestId, result.getDescription());
        } else {
            Logger.tag(presenter.tag).warn(result.getDescription());
            final PrivateChatView view = presenter.view;
            if (view != null) view.onSendFailed(result.getCode(), result.getDescription());
        }
    }
}
