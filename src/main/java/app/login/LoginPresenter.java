/*
 * Shared state for the login consumers: they read the attached view and the log tag from here when
 * each result arrives, and they use the chat-room API to announce logins.
 */
package app.login;

import app.chatroom.ChatRoomApi;
import app.data.repo.UserRepository;

import kotlin.jvm.internal.Reflection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public final class LoginPresenter implements LoginContract {
    public LoginView view;
    public final ChatRoomApi eventBus;
    public final UserRepository dataStore;
    public final String tag;
    public final CompositeDisposable disposables;

    @Inject
    public LoginPresenter(ChatRoomApi chatActionProvider, UserRepository repository) {
        eventBus = chatActionProvider;
        dataStore = repository;
        // The simple class name obtained through Kotlin reflection, "LoginPresenter", serves as
        // the log tag.
        tag = Reflection.getOrCreateKotlinClass(LoginPresenter.class).getSimpleName();
        disposables = new CompositeDisposable();
    }

    /**
     * Nulls the view so later results skip the UI. clear disposes pending subscriptions but leaves
     * the container usable for a later attach.
     */
    public void detach() {
        view = null;
        disposables.clear();
    }
}
