/*
 * Applies the same handling as the load consumer to a reload Result. On success the Rows payload's
 * list and the stored type go to showRows; on failure the code, description and type go to
 * showRowsError, and a warning is logged. The view cannot tell a reload from a load through these
 * calls.
 */
package publish.list.mvp;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class RowsReloadConsumer<T> implements Consumer {
    public final PublishListPresenter presenter;
    public final int type;

    public RowsReloadConsumer(PublishListPresenter presenter, int i) {
        this.presenter = presenter;
        this.type = i;
    }

    @Override // Consumer
    public void accept(Object obj) {
        Result result = (Result) obj;
        if (result.OK() == true) {
            PublishListView showRows = this.presenter.view;
            if (showRows != null) {
                Rows rows = (Rows) result.getData();
                // A missing Rows payload reaches the view as a null list.
                showRows.showRows(rows != null ? rows.getRows() : null, this.type);
            }
        } else {
            PublishListView error = this.presenter.view;
            if (error != null) {
                error.showRowsError(result.getCode(), result.getDescription(), this.type);
            }
            Logger.tag(this.presenter.tag).warn(result.getDescription());
        }
    }
}
