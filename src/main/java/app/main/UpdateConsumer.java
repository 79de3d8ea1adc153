package app.main;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.UpdateBean;

public final class UpdateConsumer<T> implements o0.a.e0.f_2<Result<UpdateBean>> {
    public final MainPresenter presenter;

    public UpdateConsumer(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<UpdateBean> result) {
        // Only a successful result with non-null data reaches the view. Everything else is dropped
        // silently.
        if (result.OK() && result.getData() != null) {
            MainView mainView = presenter.view;
            if (mainView != null) {
                mainView.onUpdateFound(result.getData());
            }
        }
    }
}
