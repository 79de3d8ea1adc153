/*
 * Holds the current PublishListView and its RxJava subscriptions. The consumer classes in this
 * package read view and tag from it at delivery time, so they see null after detachView.
 * attachView subscribes to FilterState events, and detachView clears the view and disposes those
 * subscriptions.
 */
package publish.list.mvp;

import app.bus.EventBus;
import app.bus.FilterState;
import app.data.repo.UserRepository;

import app.base.BaseView;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

public final class PublishListPresenter implements PresenterContract {

    public final CompositeDisposable disposables;

    public final UserRepository repository;

    public final String tag;

    public PublishListView view;

    @Inject
    public PublishListPresenter(UserRepository userRepo) {

        this.repository = userRepo;

        this.tag = "PublishListPresenter";

        this.disposables = new CompositeDisposable();
    }

    public void attachView(BaseView baseView) {

        view = (PublishListView) baseView;

        // No error handler is supplied, so a stream error goes to RxJava's global handler. The
        // request to the upstream is unbounded.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(FilterState.class)).subscribe(new NewPublishConsumer<>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);

        this.disposables.add(disposable);
    }

    public void detachView() {

        this.view = null;

        // clear disposes every subscription but keeps the container usable, so attachView can be
        // called again later.
        this.disposables.clear();
    }
}
