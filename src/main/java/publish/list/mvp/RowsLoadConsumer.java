/*
 * Handles a Result for a row-list load tagged with an int type. Success unwraps the Rows payload
 * and passes its list, plus the type, to showRows. Failure passes the code, description and type
 * to showRowsError and logs a warning.
 */
package publish.list.mvp;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.functions.Consumer;
import logging.Logger;

public final class RowsLoadConsumer<T> implements Consumer {
    public final PublishListPresenter presenter;
    public final int type;

    public RowsLoadConsumer(PublishListPresenter presenter, int i) {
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
                // A null payload becomes a null list rather than an error, so showRows has to
                // accept null.
                showRows.showRows(rows != null ? rows.getRows() : null, this.type);
            }
        } else {
            PublishListView rowsError = this.presenter.view;

            if (rowsError != null) {
                rowsError.showRowsError(result.getCode(), result.getDescription(), this.type);
            }

            Logger.tag(this.presenter.tag).warn(result.getDescription());
        }
    }
}
