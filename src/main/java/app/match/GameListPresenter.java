package app.match;

import app.base.BaseView;
import app.data.repo.UserRepository;

import d0.a0.c.y_2;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Game;
import net.galsavo.gaming.data.entities.Result;

import java.util.List;

import o0.a.f0.e.b.m;

public final class GameListPresenter implements GamePresenter {
    public final o0.a.c0.b disposables = new o0.a.c0.b();
    public final UserRepository repository;
    public final String tag = y_2.a(GameListPresenter.class).e();
    public GameListView view;

    @Inject
    public GameListPresenter(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Unlike ExpertListPresenter, attaching subscribes to nothing.
     */
    public void attachView(BaseView view) {
        this.view = (GameListView) view;
    }

    public void detachView() {
        this.view = null;
        this.disposables.d();
    }

    public void loadGames() {
        o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.dataSource.getGames()).p(new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Result it = (Result) o;
                if (it.OK()) {
                    List datas = (List) it.getData();
                    if (datas != null) {
                        // A catch-all entry is inserted at index 0, so the first tab is never a
                        // real game. The list must be modifiable, or add throws
                        // UnsupportedOperationException.
                        datas.add(0, new Game("", "", "全部游戏", "", "", null, 32, null));
                    }
                    GameListView view = GameListPresenter.this.view;
                    if (view != null) {
                        view.showGames(datas);
                        return;
                    }
                    return;
                }
                // Failures are only logged. The view gets no callback and keeps whatever it shows.
                v0.a.a.a(GameListPresenter.this.tag).b(it.getDescription());
            }
        }, new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                v0.a.a.a(GameListPresenter.this.tag).c(it);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscribe);
    }
}
