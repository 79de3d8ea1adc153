package app.client.common.ui.mine.cache;

import io.reactivex.functions.Consumer;

/**
 * Any error is reported to the view as a failed alias deletion.
 */
public final class CacheErrorObserver<T> implements Consumer {

    public final CacheHost presenter;

    public CacheErrorObserver(CacheHost aboutPresenter) {
        this.presenter = aboutPresenter;
    }

    @Override
    public void accept(Object obj) {
        // The throwable is cast but not passed on anywhere.
        Throwable error = (Throwable) obj;
        CacheListener view = this.presenter.view;
        if (view != null) {
            view.showAliasDeleted(false);
        }
    }
}
