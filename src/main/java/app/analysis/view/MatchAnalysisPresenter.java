package app.analysis.view;

import d0.a0.c.y_2;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.MatchAnalysis;
import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

import app.data.repo.UserRepository;

/**
 * 比赛分析。
 *
 */
public final class MatchAnalysisPresenter implements AnalysisPresenterContract {

    public final UserRepository repository;
    public final String tag;
    public final o0.a.c0.b disposables;

    /**
     * Set by the owner and cleared in detachView; every callback checks it for null before use.
     */
    public MatchAnalysisView view;

    @Inject
    public MatchAnalysisPresenter(UserRepository repository) {
        this.repository = repository;

        this.tag = y_2.a(MatchAnalysisPresenter.class).e();
        this.disposables = new o0.a.c0.b();
    }

    /**
     * Results that arrive after this are still logged but are never shown.
     */
    public void detachView() {
        this.view = null;
        disposables.d();
    }

    public void loadAnalysis(String matchId) {
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.api.getMatchAnalysis(matchId))
                .p(new f_2<Result<MatchAnalysis>>() {
            @Override
            public void accept(Result<MatchAnalysis> result) throws Exception {
                // A non-OK result shows the server's code and description and also logs the
                // description.
                if (result.OK()) {

                    if (view != null) {
                        view.showAnalysis(result.getData());
                    }

                } else {

                    if (view != null) {
                        view.showError(result.getCode(), result.getDescription());
                    }

                    v0.a.a.a(tag).b(result.getDescription());
                }
            }
        }, new f_2<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failed request has no server code, so an empty code and a generic "error" are
                // shown.
                if (view != null) {
                    view.showError("", "error");
                }

                v0.a.a.a(tag).c(throwable);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);

        disposables.b(disposable);
    }

}
