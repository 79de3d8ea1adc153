/*
 * Shows an update only when the Result is OK, carries an UpdateBean and a view is attached; failed
 * or empty results are dropped without logging.
 */
package app.main;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.UpdateBean;

import io.reactivex.functions.Consumer;

public final class UpdateConsumer<T> implements Consumer<Result<UpdateBean>> {
    public final MainPresenter presenter;

    public UpdateConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<UpdateBean> result) {
        if (result.OK() && result.getData() != null) {
            MainView mainView = presenter.view;
            if (mainView != null) {
                mainView.onUpdateFound(result.getData());
            }
        }
    }
}
