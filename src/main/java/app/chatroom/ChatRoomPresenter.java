/*
 * Connects the chat view to the socket API and the shared session state. attachView stores the
 * view and subscribes to UserHolder and SelectedFlag bus events, which the logged-in and
 * logged-out consumers turn into session state updates. detachView sends a close action, drops the
 * view and clears those subscriptions. The consumers in this package read the public view field
 * directly, so each one null-checks it.
 */
package app.chatroom;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.SelectedFlag;
import app.bus.UserHolder;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.SubscribeAction;
import net.galsavo.gaming.data.entities.TextAction;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class ChatRoomPresenter implements ChatRoomMarker {
    public final CompositeDisposable disposables;
    public final ChatRoomApi api;
    public final String TAG;
    public ChatRoomView view;
    public final SessionStore session;

    public void detachView() {
        // The close action goes out before the view is cleared; its TextAction carries the current
        // time in milliseconds first, then fixed empty or "0" fields.
        this.api.send(new SubscribeAction<>("/link/close/", new TextAction(String.valueOf(System.currentTimeMillis()), "", "0", "", "", "", "")));
        this.view = null;
        // clear() disposes the current subscriptions but leaves the container usable, so a later
        // attachView can add new ones.
        this.disposables.clear();
    }

    public void attachView(BaseView baseView) {
        this.view = (ChatRoomView) baseView;
        EventBus bus = EventBus.instance;
        Disposable add = d0.a.a.a.v0.l.c1.b.y0(bus.ofType(UserHolder.class)).subscribe(new LoggedInConsumer<>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(add);
        add = d0.a.a.a.v0.l.c1.b.y0(bus.ofType(SelectedFlag.class)).subscribe(new LoggedOutConsumer<>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(add);
    }

    @Inject
    public ChatRoomPresenter(ChatRoomApi chatRoomApi, SessionStore sessionStore) {
        this.api = chatRoomApi;
        this.session = sessionStore;
        this.TAG = "ChatRoomPresenter";
        this.disposables = new CompositeDisposable();
    }

    public final void sendAction(SubscribeAction<TextAction> subscribeAction) {
        Logger.tag(this.TAG).debug(subscribeAction.toString());
        this.api.send(subscribeAction);
    }
}
