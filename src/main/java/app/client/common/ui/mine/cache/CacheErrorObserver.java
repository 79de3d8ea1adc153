/*
 * Error callback that calls showAliasDeleted(false) on an attached cache view; the Throwable
 * itself is neither logged nor inspected.
 */
package app.client.common.ui.mine.cache;

import io.reactivex.functions.Consumer;

public final class CacheErrorObserver<T> implements Consumer {

    public final CachePresenterImpl presenter;

    public CacheErrorObserver(CachePresenterImpl aboutPresenter) {
        this.presenter = aboutPresenter;
    }

    @Override
    public void accept(Object obj) {
        Throwable error = (Throwable) obj;
        CacheView view = this.presenter.view;
        if (view != null) {
            view.showAliasDeleted(false);
        }
    }
}
