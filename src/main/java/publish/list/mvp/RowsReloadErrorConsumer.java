/*
 * Turns a Throwable from a row-list reload into showRowsError with code "0", message "error" and
 * the stored type when a view is attached. It logs the throwable under the presenter's tag in
 * every case.
 */
package publish.list.mvp;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class RowsReloadErrorConsumer<T> implements Consumer {
    public final PublishListPresenter presenter;
    public final int type;

    public RowsReloadErrorConsumer(PublishListPresenter presenter, int i) {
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
