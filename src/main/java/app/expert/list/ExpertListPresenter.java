package app.expert.list;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.UserHolder;
import app.data.repo.UserRepository;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import o0.a.f0.e.b.m;

/**
 * Presenter for the expert, fan and followed lists and for follow actions. Every request joins the
 * disposables collection.
 */
public final class ExpertListPresenter implements ExpertPresenter {
    public final o0.a.c0.b disposables = new o0.a.c0.b();
    public final UserRepository repository;
    public final String tag = "ExpertListPresenter";
    public ExpertListView view;

    @Inject
    public ExpertListPresenter(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * The cast requires the view to implement ExpertListView. The bus subscription is added to the
     * same collection as the requests.
     */
    public void attachView(BaseView view) {
        this.view = (ExpertListView) view;
        o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(EventBus.INSTANCE.ofType(UserHolder.class)).p(new EventForwarder<>(this), o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscribe);
    }

    public void detachView() {
        // The view is cleared first, so any callback that still arrives only logs.
        this.view = null;
        this.disposables.d();
    }

    /**
     * win true sends 0 and false sends 2; expert true sends 1 and false sends 0. For example,
     * loadExpertList(2, false, true) requests page 2 with 2 and 1.
     */
    public void loadExpertList(final int page, boolean win, boolean expert) {
        // page is final so that both callbacks can echo it, telling the view which page a result
        // or error belongs to.
        o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.dataSource.service.getExpertList(page, win ? 0 : 2, expert ? 1 : 0)).p(new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Result it = (Result) o;
                if (it.OK()) {
                    ExpertListView view = ExpertListPresenter.this.view;
                    if (view != null) {
                        Rows rows = (Rows) it.getData();
                        // A successful result without data passes null to the view, not an empty
                        // list.
                        view.showExperts(rows != null ? rows.getRows() : null, page);
                        return;
                    }
                    return;
                }
                ExpertListView view2 = ExpertListPresenter.this.view;
                if (view2 != null) {
                    view2.showExpertListError(it.getCode(), it.getDescription(), page);
                }
                // Server-side failures are logged whether or not a view is attached.
                v0.a.a.a(ExpertListPresenter.this.tag).b(it.getDescription());
            }
        }, new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                ExpertListView view = ExpertListPresenter.this.view;
                if (view != null) {
                    // Request errors have no server response, so they report code "0" and
                    // description "error".
                    view.showExpertListError("0", "error", page);
                }
                v0.a.a.a(ExpertListPresenter.this.tag).c(it);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscribe);
    }

    /**
     * Fans arrive through showUserList, and failures through showFansListError.
     */
    public void loadFans(String uid, final int page) {
        o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.dataSource.service.getFans(uid, page)).p(new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Result it = (Result) o;
                if (it.OK()) {
                    ExpertListView view = ExpertListPresenter.this.view;
                    if (view != null) {
                        Rows rows = (Rows) it.getData();
                        view.showUserList(rows != null ? rows.getRows() : null, page);
                        return;
                    }
                    return;
                }
                ExpertListView view2 = ExpertListPresenter.this.view;
                if (view2 != null) {
                    view2.showFansListError(it.getCode(), it.getDescription(), page);
                }
                v0.a.a.a(ExpertListPresenter.this.tag).b(it.getDescription());
            }
        }, new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                ExpertListView view = ExpertListPresenter.this.view;
                if (view != null) {
                    view.showFansListError("0", "error", page);
                }
                v0.a.a.a(ExpertListPresenter.this.tag).c(it);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscribe);
    }

    /**
     * Same callbacks as loadFans, including showFansListError for failures.
     */
    public void loadFollowed(String uid, final int page) {
        o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.dataSource.service.getFollowed(uid, page)).p(new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Result it = (Result) o;
                if (it.OK()) {
                    ExpertListView view = ExpertListPresenter.this.view;
                    if (view != null) {
                        Rows rows = (Rows) it.getData();
                        view.showUserList(rows != null ? rows.getRows() : null, page);
                        return;
                    }
                    return;
                }
                ExpertListView view2 = ExpertListPresenter.this.view;
                if (view2 != null) {
                    view2.showFansListError(it.getCode(), it.getDescription(), page);
                }
                v0.a.a.a(ExpertListPresenter.this.tag).b(it.getDescription());
            }
        }, new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                ExpertListView view = ExpertListPresenter.this.view;
                if (view != null) {
                    view.showFansListError("0", "error", page);
                }
                v0.a.a.a(ExpertListPresenter.this.tag).c(it);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscribe);
    }

    /**
     * On success, the server description, the pid and the position go to the view so it can update
     * that row.
     */
    public void followExpert(String eid, String pid, final int position) {
        o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.dataSource.service.follow(eid, pid)).p(new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Result it = (Result) o;
                if (it.OK()) {
                    ExpertListView view = ExpertListPresenter.this.view;
                    if (view != null) {
                        view.showFollowSuccess(it.getDescription(), pid, position);
                    }
                } else {
                    ExpertListView view2 = ExpertListPresenter.this.view;
                    if (view2 != null) {
                        view2.showFollowError(it.getCode(), it.getDescription());
                    }
                    v0.a.a.a(ExpertListPresenter.this.tag).b(it.getDescription());
                }
            }
        }, new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                ExpertListView view = ExpertListPresenter.this.view;
                if (view != null) {
                    // Request errors here send an empty code and a fixed message, not the
                    // "0"/"error" pair used elsewhere.
                    view.showFollowError("", "发生错误");
                }
                v0.a.a.a(ExpertListPresenter.this.tag).c(it);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscribe);
    }

    /**
     * Only eid goes to the service. pid is just echoed to the view on success.
     */
    public void followUser(String eid, String pid, final int position) {
        o0.a.c0.c subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.dataSource.service.followUser(eid)).p(new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Result it = (Result) o;
                if (it.OK()) {
                    ExpertListView view = ExpertListPresenter.this.view;
                    if (view != null) {
                        view.showFollowUserSuccess(it.getDescription(), pid, position);
                    }
                } else {
                    ExpertListView view2 = ExpertListPresenter.this.view;
                    if (view2 != null) {
                        view2.showFollowUserError(it.getCode(), it.getDescription());
                    }
                    v0.a.a.a(ExpertListPresenter.this.tag).b(it.getDescription());
                }
            }
        }, new o0.a.e0.f_2() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                ExpertListView view = ExpertListPresenter.this.view;
                if (view != null) {
                    view.showFollowUserError("0", "error");
                }
                v0.a.a.a(ExpertListPresenter.this.tag).c(it);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscribe);
    }
}
