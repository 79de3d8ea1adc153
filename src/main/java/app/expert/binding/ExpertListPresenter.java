package app.expert.binding;

import app.gaming.client.base.BaseView;
import app.bus.EventBus;
import app.bus.ExpandedFlag;
import app.data.repo.UserRepository;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

/**
 * Loads paged expert news and forwards ExpandedFlag bus events to the attached view.
 */
public final class ExpertListPresenter implements ExpertItemContract {
    public final String tag = "ExpertItemPresenter";
    public ExpertListView view;
    public final UserRepository repository;
    public final o0.a.c0.b disposables = new o0.a.c0.b();

    @Inject
    public ExpertListPresenter(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Each attach adds a new ExpandedFlag subscription to disposables.
     */
    public void attachView(BaseView view) {
        this.view = (ExpertListView)view;
        o0.a.c0.c disposable =
                d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(ExpandedFlag.class)).p(
                        new ExpertItemConsumer<>(this), o0.a.f0.b.a.e, o0.a.f0.b.a.c, o0.a.f0.e.b.m.INSTANCE
                );
        this.disposables.b(disposable);
    }

    /**
     * The view is nulled first, so callbacks arriving afterwards skip the UI and only log.
     */
    public void detachView() {
        this.view = null;
        this.disposables.d();
    }

    public void loadExperts(String category, int pageIndex, boolean recommends, boolean refresh) {
        // The page is captured for both callbacks so results and errors report the page they were
        // requested for.
        final int page = pageIndex;
        o0.a.e0.f_2 onSuccess = new o0.a.e0.f_2() {
            @Override
            public void accept(Object item) {
                d0.k pair = (d0.k)item;
                Result result = (Result)pair.a_4;
                // The pair holds the Result and the expert id built by RecommendMerger or
                // RowsMapper.
                int expertId = ((Number)pair.b).intValue();
                if (result.OK()) {
                    ExpertListView view = ExpertListPresenter.this.view;
                    if (view != null) {
                        view.showItems((List)result.getData(), page, expertId);
                    }
                } else {
                    ExpertListView view = ExpertListPresenter.this.view;
                    if (view != null) {
                        view.showError(result.getCode(), result.getDescription(), page, expertId);
                    }
                    v0.a.a.a(ExpertListPresenter.this.tag).b(result.getDescription());
                }
            }
        };
        o0.a.e0.f_2 onError = new o0.a.e0.f_2() {
            @Override
            public void accept(Object item) {
                Throwable error = (Throwable)item;
                ExpertListView tempView = view;
                if (tempView != null) {
                    // Failures report an empty code, a generic message and expert id 0, but keep
                    // the requested page.
                    tempView.showError("", "error", page, 0);
                }
                v0.a.a.a(ExpertListPresenter.this.tag).c(error);
            }
        };

        // the first page with recommends also loads the recommendation header
        o0.a.c0.c disposable =
                d0.a.a.a.v0.l.c1.b.y0(o0.a.f_2.k(recommends && pageIndex == 1).h(
                        new o0.a.e0.n() {
                            @Override
                            public Object apply(Object item) {
                                Object flowable;
                                // True only for recommends with pageIndex 1; loadExperts(c, 2,
                                // true, r), for example, loads the news alone.
                                if ((Boolean)item) {
                                    flowable = o0.a.f_2.t(repository.remote.api.getExpertRecommend(),
                                            repository.remote.news(category, null, refresh, page), RecommendMerger.INSTANCE);
                                } else {
                                    flowable = repository.remote.news(category, null, refresh, page).l(RowsMapper.INSTANCE);
                                }

                                return flowable;
                            }
                        }))
                        .p(onSuccess, onError, o0.a.f0.b.a.c, o0.a.f0.e.b.m.INSTANCE);
        this.disposables.b(disposable);
    }

}
