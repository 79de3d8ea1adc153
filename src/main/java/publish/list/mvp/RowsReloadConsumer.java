package publish.list.mvp;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

/**
 * Handling matches RowsLoadConsumer, so the view cannot tell a reload from a load by the callback
 * alone.
 */
public final class RowsReloadConsumer<T> implements o0.a.e0.f_2 {
    public final PublishListPresenter presenter;
    public final int type;

    public RowsReloadConsumer(PublishListPresenter presenter, int i) {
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
                // An OK Result without Rows data reaches the view as null rows.
                showRows.showRows(rows != null ? rows.getRows() : null, this.type);
            }
        } else {
            PublishListView error = this.presenter.view;
            if (error != null) {
                error.showRowsError(result.getCode(), result.getDescription(), this.type);
            }
            v0.a.a.a(this.presenter.tag).b(result.getDescription());
        }
    }
}
