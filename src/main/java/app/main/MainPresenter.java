package app.main;

import d0.a0.c.y_2;

import app.client.core.base.BaseView;
import app.client.core.base.usecase.MainUseCase;
import app.bus.EventBus;
import app.bus.SelectedFlag;
import app.bus.UserHolder;
import app.data.repo.UserRepository;

import javax.inject.Inject;

import o0.a.c0.b;
import o0.a.c0.c;

/**
 * Connects bus events to the attached view. Subscriptions live from attachView until detachView.
 */
public final class MainPresenter implements MainPresenterContract {

    public MainView view;
    public final b disposables;
    public final String TAG;
    public final UserRepository interactor;

    @Inject
    public MainPresenter(MainUseCase interactor, UserRepository repository) {
        this.interactor = repository;
        this.TAG = y_2.a(MainPresenter.class).e();
        this.disposables = new b();
    }

    @Override
    public void attachView(BaseView view) {
        // The cast throws if the view is not a MainView.
        this.view = (MainView) view;

        final EventBus bus = EventBus.instance;
        // Calling attachView again without detachView adds a second pair of subscriptions.
        c userEvent = d0.a.a.a.v0.l.c1.b.y0(bus.ofType(UserHolder.class))
                .p(new EventConsumer<>(this), o0.a.f0.b.a.e, o0.a.f0.b.a.c, o0.a.f0.e.b.m.INSTANCE);
        // Stored in disposables so that detachView can cancel it.
        this.disposables.b(userEvent);

        c stateEvent = d0.a.a.a.v0.l.c1.b.y0(bus.ofType(SelectedFlag.class))
                .p(new StateConsumer<>(this), o0.a.f0.b.a.e, o0.a.f0.b.a.c, o0.a.f0.e.b.m.INSTANCE);
        this.disposables.b(stateEvent);
    }

    @Override
    public void detachView() {
        // Cleared before disposal, so consumers still running see null and skip the view.
        this.view = null;
        this.disposables.d();
    }
}
