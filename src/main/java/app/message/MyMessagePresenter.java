package app.message;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

import app.data.repo.UserRepository;

public final class MyMessagePresenter implements MessageContract {

    public final UserRepository dataManager;
    public final o0.a.c0.b disposables;
    public final String tag = "MyMessagePresenter";
    public MessageView view;

    @Inject
    public MyMessagePresenter(UserRepository dataManager) {
        this.dataManager = dataManager;
        this.disposables = new o0.a.c0.b();
    }

    /**
     * The view is nulled before d() runs, so late callbacks skip the view.
     */
    public void detach() {
        this.view = null;
        this.disposables.d();
    }

    /**
     * page is never sent to getMyMessage. It only goes back to the view with the result or error,
     * so the caller can tell which page arrived.
     */
    public final void loadMessages(String tid, String uid, int page) {
        // The subscription joins disposables, which detach() calls d() on.
        this.disposables.b(d0.a.a.a.v0.l.c1.b.y0(this.dataManager.remote.api.getMyMessage(tid, uid)).p(new f_2() {
            @Override
            public final void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    MessageView messageView = MyMessagePresenter.this.view;
                    if (messageView != null) {
                        // Raw cast, so the list elements are not checked here.
                        messageView.showMessages((List) result.getData(), page);
                    }
                } else {
                    MessageView messageView = MyMessagePresenter.this.view;
                    if (messageView != null) {
                        messageView.showMessagesError(result.getCode(), result.getDescription(), page);
                    }
                    v0.a.a.a(MyMessagePresenter.this.tag).b(result.getDescription());
                }
            }
        }, new f_2() {
            @Override
            public final void accept(Object o) {
                Throwable it = (Throwable) o;
                MessageView messageView = MyMessagePresenter.this.view;
                if (messageView != null) {
                    // Thrown errors report an empty code and "error", the same as
                    // MessageErrorConsumer.
                    messageView.showMessagesError("", "error", page);
                }
                v0.a.a.a(MyMessagePresenter.this.tag).c(it);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE));
    }
}
