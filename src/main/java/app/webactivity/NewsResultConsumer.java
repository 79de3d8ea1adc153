/*
 * Result handler for a news request. A successful Result hands its data to showNews, and any other
 * result goes to showError with the server's code and description. Both are dropped when no view
 * is attached, and failures are not logged.
 */
package app.webactivity;

import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.functions.Consumer;

public final class NewsResultConsumer<T> implements Consumer<Result<News>> {
    public final WebActivityPresenter presenter;

    public NewsResultConsumer(WebActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<News> result) {
        if (result.OK()) {
            if (presenter.view != null) {
                presenter.view.showNews(result.getData());
            }
        } else {
            if (presenter.view != null) {
                presenter.view.showError(result.getCode(), result.getDescription());
            }
        }
    }
}
