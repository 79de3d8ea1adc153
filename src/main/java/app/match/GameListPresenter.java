/*
 * Presenter that fetches the game list from the remote source, inserts an extra placeholder game
 * first and hands the result to an attached GameListView. attachView sets the view and detachView
 * clears it, and detachView also disposes any request still running. Unlike the expert presenter,
 * it subscribes to no bus events, and failures are only logged: the view is never told about them.
 */
package app.match;

import app.base.BaseView;
import app.data.repo.UserRepository;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.Result;

import java.util.List;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import logging.Logger;

public final class GameListPresenter implements GamePresenter {
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final UserRepository repository;
    /**
     * Resolves through Kotlin reflection to the simple class name, and is used only as the logger
     * tag.
     */
    public final String tag = Reflection.getOrCreateKotlinClass(GameListPresenter.class).getSimpleName();
    public GameListView view;

    @Inject
    public GameListPresenter(UserRepository repository) {
        this.repository = repository;
    }

    public void attachView(BaseView view) {
        this.view = (GameListView) view;
    }

    public void detachView() {
        this.view = null;
        this.disposables.clear();
    }

    public void loadGames() {
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.getGames()).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result it = (Result) o;
                if (it.OK()) {
                    List datas = (List) it.getData();
                    if (datas != null) {
                        // The list is changed in place, so the payload must be a mutable list;
                        // five games from the server reach the view as six. A null list is passed
                        // on unchanged, with no placeholder added.
                        datas.add(0, new Game("", "", "全部游戏", "", "", null));
                    }
                    GameListView view = GameListPresenter.this.view;
                    if (view != null) {
                        view.showGames(datas);
                        return;
                    }
                    return;
                }
                Logger.tag(GameListPresenter.this.tag).warn(it.getDescription());
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                Logger.tag(GameListPresenter.this.tag).logThrowable(it);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscribe);
    }
}
