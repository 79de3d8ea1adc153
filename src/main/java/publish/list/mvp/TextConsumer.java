package publish.list.mvp;

import net.galsavo.gaming.data.entities.Result;

/**
 * Handles a text Result; non-OK results show the server code and description.
 */
public final class TextConsumer<T> implements o0.a.e0.f_2 {
    public final PublishListPresenter presenter;

    public TextConsumer(PublishListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override // o0.a.e0.f_2
    public void accept(Object obj) {
        Result result = (Result) obj;

        if (result.OK() == true) {

            PublishListView text = this.presenter.view;
            if (text != null) {
                // The data is cast to String; any other payload type throws ClassCastException
                // here.
                text.showText((String) result.getData());
            }

        } else {

            PublishListView error = this.presenter.view;

            if (error != null) {

                error.showTextError(result.getCode(), result.getDescription());
            }

            v0.a.a.a(this.presenter.tag).b(result.getDescription());
        }
    }
}
