package app.match.situation;

import app.data.repo.UserRepository;

import d0.a0.c.y_2;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.MatchSituation;
import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

public final class SituationPresenter implements Presenter {
    public final o0.a.c0.b disposables;
    public final UserRepository repository;
    public final String tag;
    public SituationView view;

    @Inject
    public SituationPresenter(UserRepository userRepository) {
        this.repository = userRepository;
        this.tag = y_2.a(SituationPresenter.class).e();
        this.disposables = new o0.a.c0.b();
    }

    /**
     * Drops the view before disposing, so results that still arrive are not delivered to a stale
     * view.
     */
    public void detach() {
        this.view = null;
        this.disposables.d();
    }

    /**
     * Each call adds a subscription, and all of them are disposed together in detach.
     */
    public void loadSituation(String id) {
        o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(this.repository.dataSource.api.getMatchSituation(id)).p(new f_2<Result<MatchSituation>>() {
            @Override
            public void accept(Result<MatchSituation> result) {
                if (result.OK()) {
                    // The view can be null after detach, so every callback checks it.
                    SituationView situationView = SituationPresenter.this.view;
                    if (situationView != null) {
                        situationView.showSituation(result.getData());
                    }
                } else {
                    SituationView situationView2 = SituationPresenter.this.view;
                    if (situationView2 != null) {
                        situationView2.showError(result.getCode(), result.getDescription());
                    }
                    v0.a.a.a(SituationPresenter.this.tag).b(result.getDescription());
                }
            }
        }, new f_2<Throwable>() {
            @Override
            public void accept(Throwable th) {
                SituationView situationView = SituationPresenter.this.view;
                if (situationView != null) {
                    situationView.showError("", "error");
                }
                v0.a.a.a(SituationPresenter.this.tag).c(th);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        // Keeps the subscription so detach can cancel it.
        this.disposables.b(subscribe);
    }
}
