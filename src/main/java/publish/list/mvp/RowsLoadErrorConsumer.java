/*
 * Turns a Throwable from a row-list load into showRowsError with code "0", message "error" and the
 * type given at construction when a view is attached. It always logs the throwable under the
 * presenter's tag.
 */
package publish.list.mvp;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class RowsLoadErrorConsumer<T> implements Consumer {
    public final PublishListPresenter presenter;
    public final int type;

    public RowsLoadErrorConsumer(PublishListPresenter presenter, int i) {
        this.presenter = presenter;
        this.type = i;
    }

    @Override // Consumer
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;

        PublishListView error = this.presenter.view;
        if (error != null) {
            error.showRowsError("0", "error", this.type);
        }

        Logger.tag(this.presenter.tag).logThrowable(throwable);
    }
}
