/*
 * Holds the home screen's view, subscriptions and socket use case, and tears all three down in
 * detach. detach drops the view, marks the socket manager closed, and shuts its connection down if
 * its status is not -1. It then clears the subscriptions while keeping the composite reusable.
 */
package app.news.home;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import app.domain.usecase.MainUseCase;
import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;

import okhttp3.OkHttpClient;
import okhttp3.WebSocket;

public final class HomePresenter implements HomeContract {

    public final String TAG;

    public HomeView view;
    public final CompositeDisposable disposables;
    public final MainUseCase socketManager;

    public final UserRepository repository;

    @Inject
    public HomePresenter(UserRepository repository, MainUseCase socketManager) {
        this.repository = repository;
        this.socketManager = socketManager;
        this.TAG = Reflection.getOrCreateKotlinClass(HomePresenter.class).getSimpleName();
        this.disposables = new CompositeDisposable();
    }

    public void detach() {
        this.view = null;
        MainUseCase socketManager = this.socketManager;
        socketManager.closed = true;
        // Tear down the socket connection unless it is already closed
        if (socketManager.status != -1) {
            socketManager.handler.removeCallbacks(socketManager.reconnectRunnable);
            socketManager.reconnectCount = 0;
            OkHttpClient client = socketManager.client;
            if (client != null) {
                // cancelAll stops every queued and running call on this client, not only the
                // socket.
                client.dispatcher().cancelAll();
            }
            WebSocket webSocket = socketManager.webSocket;
            if (webSocket != null) {
                // 1000 is the WebSocket normal-closure code.
                webSocket.close(1000, "normal close");
            }
            socketManager.setStatus(-1);
        }
        this.disposables.clear();
    }
}
