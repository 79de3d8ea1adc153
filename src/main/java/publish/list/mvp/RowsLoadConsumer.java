package publish.list.mvp;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

/**
 * Handles a rows Result for the list given by type, which is echoed back with both rows and
 * errors.
 */
public final class RowsLoadConsumer<T> implements o0.a.e0.f_2 {
    public final PublishListPresenter presenter;
    public final int type;

    public RowsLoadConsumer(PublishListPresenter presenter, int i) {
        this.presenter = presenter;
        this.type = i;
    }

    @Override // o0.a.e0.f_2
    public void accept(Object obj) {
        Result result = (Result) obj;

        if (result.OK() == true) {
            PublishListView showRows = this.presenter.view;
            if (showRows != null) {
                Rows rows = (Rows) result.getData();
                // An OK Result without Rows data still reaches showRows, as null rows, not as an
                // error.
                showRows.showRows(rows != null ? rows.getRows() : null, this.type);
            }
        } else {
            PublishListView rowsError = this.presenter.view;

            if (rowsError != null) {
                rowsError.showRowsError(result.getCode(), result.getDescription(), this.type);
            }

            v0.a.a.a(this.presenter.tag).b(result.getDescription());
        }
    }
}
