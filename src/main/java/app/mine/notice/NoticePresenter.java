package app.mine.notice;

import app.bus.EventBus;
import app.bus.LoadingFlag;
import app.data.repo.UserRepository;
import app.mvp.BaseView;

import javax.inject.Inject;

import o0.a.f0.e.b.m;

/**
 * Presenter for the notice screen. Its subscriptions are collected in disposables.
 */
public final class NoticePresenter implements Presenter {
    public final UserRepository repository;
    public NoticeView view;
    public final o0.a.c0.b disposables;

    @Inject
    public NoticePresenter(UserRepository repository) {
        this.repository = repository;
        this.disposables = new o0.a.c0.b();
    }

    /**
     * The cast means the view passed in must implement NoticeView, or a ClassCastException is
     * thrown.
     */
    public void attachView(BaseView view) {
        this.view = (NoticeView) view;
        final NoticeEventConsumer noticeEventConsumer = new NoticeEventConsumer(this);

        // Each LoadingFlag event from EventBus reaches the view through NoticeEventConsumer.
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.Companion.ofType(LoadingFlag.class))
                .p(noticeEventConsumer, o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        this.disposables.b(disposable);
    }
}
