/*
 * RxJava callback that forwards each FocusedFlag unchanged to the presenter's view, and drops it
 * when no view is attached.
 */
package app.setting;

import app.bus.FocusedFlag;
import io.reactivex.functions.Consumer;

public final class UploadResultConsumer<T> implements Consumer{

    public final SettingsPresenter presenter;

    @Override
    public final void accept(Object value) {
        FocusedFlag it = (FocusedFlag) value;
        SettingsView view = presenter.view;
        if (view != null) {
            view.showUploadResult(it);
        }
    }

    public UploadResultConsumer(SettingsPresenter presenter) {
        this.presenter = presenter;
    }
}
