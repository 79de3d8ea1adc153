package app.coconut;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;

/**
 * Shows coconut text on success. A failed result is only logged with its code and description and
 * is never shown.
 */
public final class CoconutTextConsumer<T> implements f_2<Result<String>> {
    public final CoconutPresenterImpl presenter;

    @Override
    public final void accept(Result<String> result) {
        if (result.OK()) {
            CoconutView view = this.presenter.view;
            if (view != null) {
                view.showCoconutText((String) result.getData());
                return;
            }
            return;
        }
        v0.a.a.a(this.presenter.tag).b(result.getCode(), result.getDescription());
    }

    public CoconutTextConsumer(CoconutPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
