/*
 * Loads the user's message list and hands the outcome to an attached MessageView. loadMessages
 * subscribes to getMyMessage through the repository's remote source. A successful Result, a failed
 * Result and a thrown error each reach the view together with the page that was asked for, so the
 * screen can tell which page it belongs to. detach() nulls the view first and then clears the
 * subscriptions held in disposables.
 */
package app.message;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import app.data.repo.UserRepository;

import logging.Logger;

public final class MyMessagePresenter implements MessageContract {

    public final UserRepository dataManager;
    public final CompositeDisposable disposables;
    public final String tag = "MyMessagePresenter";
    /**
     * A public, mutable field set from outside and nulled by detach(). Each callback reads it
     * afresh and skips the view when it is null.
     */
    public MessageView view;

    @Inject
    public MyMessagePresenter(UserRepository dataManager) {
        this.dataManager = dataManager;
        this.disposables = new CompositeDisposable();
    }

    /**
     * The view is nulled before clear() runs, so late callbacks skip the view.
     */
    public void detach() {
        this.view = null;
        this.disposables.clear();
    }

    /**
     * tid and uid are passed to getMyMessage unchanged, while page is never sent. It is only
     * echoed back to showMessages or showMessagesError. The subscription uses an empty completion
     * action and an unbounded request, so every emitted Result reaches the first consumer.
     */
    public final void loadMessages(String tid, String uid, int page) {
        // The subscription joins disposables, which detach() calls clear() on.
        this.disposables.add(d0.a.a.a.v0.l.c1.b.y0(this.dataManager.remoteSource.emperorApi.getMyMessage(tid, uid)).subscribe(new Consumer() {
            @Override
            public final void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    MessageView messageView = MyMessagePresenter.this.view;
                    if (messageView != null) {
                        // The data is passed on as a raw List cast; the page lets the view decide
                        // whether to replace or append.
                        messageView.showMessages((List) result.getData(), page);
                    }
                } else {
                    MessageView messageView = MyMessagePresenter.this.view;
                    if (messageView != null) {
                        messageView.showMessagesError(result.getCode(), result.getDescription(), page);
                    }
                    // The warning is logged after the view is updated, so the log still gets it
                    // when no view is attached.
                    Logger.tag(MyMessagePresenter.this.tag).warn(result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public final void accept(Object o) {
                Throwable it = (Throwable) o;
                MessageView messageView = MyMessagePresenter.this.view;
                if (messageView != null) {
                    // Thrown errors carry an empty code and the literal "error", the same values
                    // MessageErrorConsumer uses.
                    messageView.showMessagesError("", "error", page);
                }
                Logger.tag(MyMessagePresenter.this.tag).logThrowable(it);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
