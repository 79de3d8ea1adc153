/*
 * Loads the current user for a CartView through the remote source and passes an OK result's data,
 * cast to User, to showUser. The subscription joins a CompositeDisposable that detach clears after
 * nulling the view. The view field is read when each callback runs, so nothing is shown without an
 * attached view. A non-OK result or an error is only logged and never shown.
 */
package app.news.order;

import app.data.source.RemoteSource;
import app.data.repo.UserRepository;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class CartPresenter implements CartPresenterContract {
    /**
     * Read by this presenter's callbacks and by CartResultConsumer and CartErrorConsumer; null
     * means results are not displayed.
     */
    public CartView view;
    public final UserRepository repository;
    public final String tag;
    public final CompositeDisposable disposables;

    @Inject
    public CartPresenter(UserRepository repository) {
        this.repository = repository;
        tag = Reflection.getOrCreateKotlinClass(CartPresenter.class).getSimpleName();
        disposables = new CompositeDisposable();
    }

    /**
     * view is cleared before disposables.clear(), so late callbacks skip the view.
     */
    public void detach() {
        view = null;
        disposables.clear();
    }

    public void loadUserInfo() {
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(RemoteSource.getUserInfoWithDefaults(repository.remoteSource, null, null, 3)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    CartView view = CartPresenter.this.view;
                    if (view != null) {
                        view.showUser((User) result.getData());
                    }
                } else {
                    // A non-OK result is only logged; unlike CartResultConsumer, the view gets no
                    // error here.
                    Logger.tag(CartPresenter.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                Logger.tag(CartPresenter.this.tag).logThrowable(error);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }
}
