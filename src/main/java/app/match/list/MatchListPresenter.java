package app.match.list;

import d0.a0.c.y_2;

import java.util.List;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.MatchList;
import net.galsavo.gaming.data.entities.Result;

import o0.a.f0.e.b.m;

/**
 * Loads match lists for the attached view. Every callback checks view for null, so results that
 * arrive while no view is attached are dropped.
 */
public final class MatchListPresenter implements MatchListContract {
    public final UserRepository repository;
    public MatchListView view;
    public final o0.a.c0.b disposables;
    public final String tag;

    @Inject
    public MatchListPresenter(UserRepository repository) {
        this.repository = repository;
        disposables = new o0.a.c0.b();
        tag = y_2.a(MatchListPresenter.class).e();
    }

    /**
     * Clearing view first means any late callback finds null and skips the view.
     */
    public void detach() {
        view = null;
        disposables.d();
    }

    /**
     * sidx, sord and date go to getMatches unchanged. type is sent with the request and passed
     * back to the view, so the view can tell responses apart.
     */
    public void loadMatches(final int type, String sidx, String sord, String date) {
        Integer typeValue = type;
        disposables.b(d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.api.getMatches(typeValue, sidx, sord, date)).p(new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    List<Match> list = null;
                    // Only type 2 lists go through d0.v.f_2.B. For any type, missing data or a
                    // missing list reaches the view as null.
                    if (type == 2) {
                        MatchListView view = MatchListPresenter.this.view;
                        if (view != null) {
                            MatchList data = (MatchList) result.getData();
                            if (data != null) {
                                List<Match> matches = data.getList();
                                if (matches != null) {
                                    list = d0.v.f_2.B(matches);
                                }
                            }
                            view.showMatches(list, type);
                        }
                    } else {
                        MatchListView view = MatchListPresenter.this.view;
                        if (view != null) {
                            MatchList data = (MatchList) result.getData();
                            view.showMatches(data != null ? data.getList() : list, type);
                        }
                    }
                } else {
                    // A failed result is logged and its server description is shown to the view.
                    v0.a.a.a(tag).b(result.getDescription());
                    MatchListView view = MatchListPresenter.this.view;
                    if (view != null) {
                        view.showError(result.getDescription(), type);
                    }
                }
            }
        }, new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                v0.a.a.a(tag).c(error);
                MatchListView view = MatchListPresenter.this.view;
                if (view != null) {
                    // A thrown error never carries a server text; the view gets the fixed string
                    // "error".
                    view.showError("error", type);
                }
            }
        }, o0.a.f0.b.a.c, m.INSTANCE));
    }
}
