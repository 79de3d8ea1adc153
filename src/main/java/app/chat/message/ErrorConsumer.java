/*
 * Used as an RxJava error callback for the presenter; the incoming object is cast to Throwable, so
 * anything else throws ClassCastException.
 */
package app.chat.message;

import io.reactivex.functions.Consumer;

import logging.Logger;

/**
 * Reports a failed message operation to the view and logs the error.
 */

public final class ErrorConsumer<T> implements Consumer {

    public final GroupChatPresenter presenter;

    public ErrorConsumer(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable)obj;

        ChatView view = this.presenter.view;
        // With no view attached the failure is only logged, under the presenter's tag.
        if (view != null) {
            view.showFailure("0", "");
        }
        Logger.tag(this.presenter.tag).logThrowable(throwable);
    }

}
