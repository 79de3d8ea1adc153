package app.mine.notice.privates;

import app.data.repo.UserRepository;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

/**
 * Loads private messages and routes the outcome to the view. Subscriptions live in disposables.
 */
public final class PrivatePresenter implements PrivateMvpPresenter {
    public final String logTag = "PrivatePresenter";
    public final UserRepository repository;
    public PrivateView view;
    public final CompositeDisposable disposables;

    @Inject
    public PrivatePresenter(UserRepository repository) {
        this.repository = repository;
        this.disposables = new CompositeDisposable();
    }

    /**
     * view is cleared before disposables.clear() is called, so callbacks that still run skip the
     * view.
     */
    public void detach() {
        this.view = null;
        this.disposables.clear();
    }

    public void loadPrivateMsgs() {
        final PrivatePresenter this_ = this;
        this.disposables.add(d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.getPrivateMsg()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    PrivateView view = this_.view;
                    if (view != null) {
                        // Data is passed on as an unchecked raw List. Null data reaches the view
                        // as null.
                        view.showMessages((List) result.getData());
                    }
                } else {
                    // Here the failure is logged before the view is told, the reverse of
                    // NoticeListPresenter.
                    Logger.tag(this_.logTag).warn(result.getDescription());
                    PrivateView view = this_.view;
                    if (view != null) {
                        view.showLoadError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable throwable = (Throwable) o;
                Logger.tag(this_.logTag).logThrowable(throwable);
                PrivateView view = this_.view;
                if (view != null) {
                    // Thrown errors send the same empty code and "error" pair that
                    // PrivateErrorConsumer sends to showError.
                    view.showLoadError("", "error");
                }
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
