/*
 * Built once per operation with the list position of the affected message; on an OK() Result the
 * view gets that position and the result description, otherwise the code and description as a
 * failure, logged as a warning.
 */
package app.chat.message;

import io.reactivex.functions.Consumer;
import logging.Logger;
import net.galsavo.gaming.data.entities.Result;

/**
 * Reports the result of an operation on the message at a list position.
 */

public final class PositionedResultConsumer<T> implements Consumer {

    public final GroupChatPresenter presenter;

    /**
     * Fixed when the consumer is built, so if the list shifts before the result arrives the view
     * still receives the old index.
     */
    public final int position;


    public PositionedResultConsumer(GroupChatPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void accept(Object result) {
        Result result2 = (Result) result;
        if (result2.OK()) {
            ChatView view = presenter.view;
            if (view != null) {
                view.onOperationSuccess(position, result2.getDescription());
            }
        } else {
            ChatView view = presenter.view;
            if (view != null) {
                view.showFailure(result2.getCode(), result2.getDescription());
            }

            Logger.tag(presenter.tag).warn(result2.getDescription());
        }
    }

}
