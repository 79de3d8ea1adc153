package app.client.common.ui.mine.cache;

import o0.a.e0.f_2;

/**
 * Any error is reported to the view as a failed alias deletion.
 */
public final class CacheErrorObserver<T> implements f_2 {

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
