/*
 * Handles each Result for a single message. On OK, the data (cast to Message) goes to showMessage
 * on an attached view. Otherwise the code and description go to showError, and the description is
 * logged as a warning after the view is updated.
 */
package app.message;

import net.galsavo.gaming.data.entities.Message;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class MessageResultConsumer<T> implements Consumer {
    public final MyMessagePresenter presenter;

    @Override
    public final void accept(Object o) {
        Result result = (Result) o;
        if (result.OK()) {
            MessageView messageView = this.presenter.view;
            // presenter.view is read at callback time, so after detach() the message is dropped.
            if (messageView != null) {
                messageView.showMessage((Message) result.getData());
            }
            return;
        }
        MessageView messageView = this.presenter.view;
        if (messageView != null) {
            messageView.showError(result.getCode(), result.getDescription());
        }
        Logger.tag(this.presenter.tag).warn(result.getDescription());
    }

    public MessageResultConsumer(MyMessagePresenter myMessagePresenter) {
        this.presenter = myMessagePresenter;
    }
}
