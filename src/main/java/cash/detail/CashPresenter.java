/*
 * Loads one page of cash records for a token and forwards them to the attached CashView. The
 * request's Result goes to a handler that shows the list, or the server's code and description.
 * Stream errors go to a handler that shows a generic error. Both handlers pass back the caller's
 * position and check view first. After detach nulls view and clears disposables, late results are
 * dropped.
 */
package cash.detail;

import java.util.List;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class CashPresenter implements CashPresenterBase {
    public final String tag;
    public CashView view;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final UserRepository repository;

    public void detach() {
        this.view = null;
        this.disposables.clear();
    }

    /**
     * position is never sent with the request; it is handed back unchanged in every view callback.
     */
    public void loadCashDetails(int page, String token, final int position) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.getCashDetail(page, token)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    CashView view = CashPresenter.this.view;
                    if (view != null) {
                        // The result data is cast to a raw List, taken to hold the CashDetail
                        // entries that CashView declares.
                        view.showCashDetails((List)result.getData(), position);
                    }
                } else {
                    CashView view = CashPresenter.this.view;
                    if (view != null) {
                        view.showCashError(result.getCode(), result.getDescription(), position);
                    }

                    Logger.tag(CashPresenter.this.tag).warn(result.getDescription());
                }

            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                CashView view = CashPresenter.this.view;
                if (view != null) {
                    view.showCashError("", "error", position);
                }

                Logger.tag(CashPresenter.this.tag).logThrowable(e);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Registering the disposable lets detach cancel this request.
        this.disposables.add(disposable);
    }

    @Inject
    public CashPresenter(UserRepository repository) {
        this.repository = repository;
        // The log tag is "CashItemPresenter", not the class's own name.
        this.tag = "CashItemPresenter";
    }
}
