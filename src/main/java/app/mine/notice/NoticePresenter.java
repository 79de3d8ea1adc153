/*
 * Presenter for the notice screen. attachView stores the view and subscribes to LoadingFlag events
 * on the shared EventBus, so each event reaches NoticeView.showRecords through
 * NoticeEventConsumer. The consumer classes read the view field, and the subscription is kept in
 * disposables.
 */
package app.mine.notice;

import app.bus.EventBus;
import app.bus.LoadingFlag;
import app.data.repo.UserRepository;
import app.base.BaseView;

import javax.inject.Inject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

public final class NoticePresenter implements Presenter {
    public final UserRepository repository;
    public NoticeView view;
    public final CompositeDisposable disposables;

    @Inject
    public NoticePresenter(UserRepository repository) {
        this.repository = repository;
        this.disposables = new CompositeDisposable();
    }

    public void attachView(BaseView view) {
        this.view = (NoticeView) view;
        final NoticeEventConsumer noticeEventConsumer = new NoticeEventConsumer(this);

        // Stream errors go to RxJava's missing-error handler, not to the view, and the request is
        // unbounded so no event is held back.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(LoadingFlag.class))
                .subscribe(noticeEventConsumer, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }
}
