/*
 * Connects MainView to the app event bus: attachView stores the view and subscribes UserHolder
 * events to EventConsumer and SelectedFlag events to StateConsumer, keeping both subscriptions in
 * one CompositeDisposable. detachView nulls the view and clears them; the consumers' null checks
 * cover events arriving in between. Calling attachView twice without detachView adds duplicate
 * subscriptions.
 */
package app.main;

import app.base.BaseView;
import app.domain.usecase.MainUseCase;
import app.bus.EventBus;
import app.bus.SelectedFlag;
import app.bus.UserHolder;
import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import javax.inject.Inject;

import kotlin.jvm.internal.Reflection;

public final class MainPresenter implements MainPresenterContract {

    public MainView view;
    public final CompositeDisposable disposables;
    public final String TAG;
    public final UserRepository interactor;

    @Inject
    public MainPresenter(MainUseCase interactor, UserRepository repository) {
        this.interactor = repository;
        // TAG is the simple class name, used as the log tag by the error and result consumers.
        this.TAG = Reflection.getOrCreateKotlinClass(MainPresenter.class).getSimpleName();
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void attachView(BaseView view) {
        this.view = (MainView) view;

        final EventBus bus = EventBus.instance;
        // With Functions.ON_ERROR_MISSING a stream error is not handled here but passed to
        // RxJava's global error handler.
        Disposable userEvent = d0.a.a.a.v0.l.c1.b.y0(bus.ofType(UserHolder.class))
                .subscribe(new EventConsumer<>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(userEvent);

        Disposable stateEvent = d0.a.a.a.v0.l.c1.b.y0(bus.ofType(SelectedFlag.class))
                .subscribe(new StateConsumer<>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(stateEvent);
    }

    @Override
    public void detachView() {
        this.view = null;
        // clear disposes both subscriptions but leaves the container usable for the next
        // attachView.
        this.disposables.clear();
    }
}
