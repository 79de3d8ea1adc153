/*
 * Sends chat reports through the remote API and routes each outcome to the attached
 * ChatPresenterView. report picks the endpoint by type, subscribes, and keeps the subscription in
 * a CompositeDisposable. detach drops the view and clears that set. Callbacks read the view field
 * when they run, so outcomes with no view attached are dropped or only logged.
 */
package app.galrozo.ui;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class GalroZoPresenter {
    public final UserRepository dataManager;
    public final CompositeDisposable disposables;
    public final String tag;
    /**
     * Never assigned in this class except when detach clears it; every callback reads it afresh.
     */
    public ChatPresenterView view;

    @Inject
    public GalroZoPresenter(UserRepository dataManager2) {
        this.dataManager = dataManager2;
        this.tag = "GalroZoPresenter";
        this.disposables = new CompositeDisposable();
    }

    public void detach() {
        this.view = null;
        // clear disposes every report still in flight and leaves the set usable, so report can be
        // called again after detach.
        this.disposables.clear();
    }

    public void report(int type, String reportMsg, String msg_id, String reason) {
        RemoteSource remoteSource = this.dataManager.remoteSource;
        // Type 1 sends reportChat with reportMsg; any other type sends reportChatUser with msg_id
        // and reason.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(type == 1
                ? remoteSource.emperorApi.reportChat(reportMsg)
                : remoteSource.emperorApi.reportChatUser(msg_id, reason)).subscribe(
                new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Result res2 = (Result) o;
                        if (res2.OK()) {
                            ChatPresenterView view = GalroZoPresenter.this.view;
                            if (view != null) {
                                // msg_id is passed on success for both types, even on the
                                // reportChat path, which did not send it.
                                view.onReportSuccess(type, msg_id, res2.getDescription());
                            }
                            return;
                        }
                        Logger.tag(GalroZoPresenter.this.tag).warn(res2.getDescription());
                        ChatPresenterView view = GalroZoPresenter.this.view;
                        if (view != null) {
                            view.onReportFailure(type, res2.getCode(), res2.getDescription());
                        }
                    }
                }, new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Throwable th = (Throwable) o;
                        Logger.tag(GalroZoPresenter.this.tag).logThrowable(th);
                        ChatPresenterView view = GalroZoPresenter.this.view;
                        if (view != null) {
                            // A thrown error reports the code "0" and the description "error"
                            // instead of server values.
                            view.onReportFailure(type, "0", "error");
                        }
                    }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
        );
        // The subscription requests without bound and does nothing on completion; adding it here
        // is what lets detach cancel it.
        this.disposables.add(disposable);
    }
}
