package app.chatroom;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.SelectedFlag;
import app.bus.UserHolder;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.SubscribeAction;
import net.galsavo.gaming.data.entities.TextAction;

/**
 * Holds the attached view and the bus subscriptions. Consumers read the view field, which is null
 * after detach.
 */
public final class ChatRoomPresenter implements ChatRoomMarker {
    public final o0.a.c0.b disposables;
    public final ChatRoomApi api;
    public final String TAG;
    public ChatRoomView view;
    public final SessionStore session;

    public void detachView() {
        // The close action is sent before the view and subscriptions are released. It carries the
        // current time in milliseconds as text.
        this.api.send(new SubscribeAction<>("/link/close/", new TextAction(String.valueOf(System.currentTimeMillis()), null, null, null, null, null, null, 126, null)));
        this.view = null;
        this.disposables.d();
    }

    public void attachView(BaseView baseView) {
        // Throws ClassCastException unless the view implements ChatRoomView.
        this.view = (ChatRoomView) baseView;
        EventBus bus = EventBus.INSTANCE;
        o0.a.c0.c add = d0.a.a.a.v0.l.c1.b.y0(bus.ofType(UserHolder.class)).p(new LoggedInConsumer<>(this), o0.a.f0.b.a.e, o0.a.f0.b.a.c, o0.a.f0.e.b.m.INSTANCE);
        // Each subscription goes into disposables so detachView can cancel them together.
        this.disposables.b(add);
        add = d0.a.a.a.v0.l.c1.b.y0(bus.ofType(SelectedFlag.class)).p(new LoggedOutConsumer<>(this), o0.a.f0.b.a.e, o0.a.f0.b.a.c, o0.a.f0.e.b.m.INSTANCE);
        this.disposables.b(add);
    }

    @Inject
    public ChatRoomPresenter(ChatRoomApi chatRoomApi, SessionStore sessionStore) {
        this.api = chatRoomApi;
        this.session = sessionStore;
        this.TAG = "ChatRoomPresenter";
        this.disposables = new o0.a.c0.b();
    }

    public final void sendAction(SubscribeAction<TextAction> subscribeAction) {
        v0.a.a.a(this.TAG).a(subscribeAction.toString());
        this.api.send(subscribeAction);
    }
}
