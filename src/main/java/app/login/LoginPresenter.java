package app.login;

import app.chatroom.ChatRoomApi;
import app.data.repo.UserRepository;

import d0.a0.c.y_2;

import javax.inject.Inject;

import o0.a.c0.b;

public final class LoginPresenter implements LoginContract {
    /**
     * Null once detached; every consumer checks it before touching the screen.
     */
    public LoginView view;
    public final ChatRoomApi eventBus;
    public final UserRepository dataStore;
    public final String tag;
    public final b disposables;

    @Inject
    public LoginPresenter(ChatRoomApi chatActionProvider, UserRepository repository) {
        eventBus = chatActionProvider;
        dataStore = repository;
        tag = y_2.a(LoginPresenter.class).e();
        disposables = new b();
    }

    /**
     * The view is cleared before disposing, so handlers running afterwards skip the screen.
     */
    public void detach() {
        view = null;
        disposables.d();
    }
}
