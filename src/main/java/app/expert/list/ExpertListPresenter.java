/*
 * Presenter for expert and user lists that turns remote API responses into calls on an attached
 * ExpertListView. attachView stores the view and subscribes to UserHolder events from the bus;
 * each load or follow method subscribes to one remote call and adds that subscription to a shared
 * CompositeDisposable. Result handlers read the current view when they run and skip the view call
 * when none is attached, but failures are logged either way. detachView drops the view and
 * disposes everything pending; calling attachView twice without detachView leaves two bus
 * subscriptions, so each event reaches the view twice.
 */
package app.expert.list;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.UserHolder;
import app.data.repo.UserRepository;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class ExpertListPresenter implements ExpertPresenter {
    /**
     * Holds the bus subscription and every request subscription; it is cleared rather than
     * disposed on detach, so later additions after a new attachView are still accepted.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final UserRepository repository;
    public final String tag = "ExpertListPresenter";
    /**
     * Null until attachView and again after detachView; every callback re-reads it instead of
     * keeping a copy.
     */
    public ExpertListView view;

    @Inject
    public ExpertListPresenter(UserRepository repository) {
        this.repository = repository;
    }

    public void attachView(BaseView view) {
        this.view = (ExpertListView) view;
        // Errors on the bus stream have no handler here, so ON_ERROR_MISSING passes them to
        // RxJava's global error handler; RequestMax makes the subscriber request an unbounded
        // number of events.
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(UserHolder.class)).subscribe(new EventForwarder<>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscribe);
    }

    public void detachView() {
        this.view = null;
        // clear disposes the request and bus subscriptions, so responses still in flight are not
        // delivered to a view attached later.
        this.disposables.clear();
    }

    public void loadExpertList(final int page, boolean win, boolean expert) {
        // The flags become query values: win true sends 0 and false sends 2, expert true sends 1
        // and false sends 0; for example page 3, win false, expert true requests (3, 2, 1).
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getExpertList(page, win ? 0 : 2, expert ? 1 : 0)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result it = (Result) o;
                if (it.OK()) {
                    ExpertListView view = ExpertListPresenter.this.view;
                    if (view != null) {
                        Rows rows = (Rows) it.getData();
                        // A missing Rows payload reaches the view as a null list together with the
                        // page number, so showExperts has to accept null.
                        view.showExperts(rows != null ? rows.getRows() : null, page);
                        return;
                    }
                    // With no view attached, a successful page is dropped without any logging.
                    return;
                }
                ExpertListView view2 = ExpertListPresenter.this.view;
                if (view2 != null) {
                    // Server-side failures pass the response code, description and page to the
                    // view, and are then logged as warnings even when no view is attached.
                    view2.showExpertListError(it.getCode(), it.getDescription(), page);
                }
                Logger.tag(ExpertListPresenter.this.tag).warn(it.getDescription());
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                ExpertListView view = ExpertListPresenter.this.view;
                if (view != null) {
                    // Failures raised by the stream itself carry no server response, so the fixed
                    // code "0" and message "error" are sent with the page instead.
                    view.showExpertListError("0", "error", page);
                }
                Logger.tag(ExpertListPresenter.this.tag).logThrowable(it);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscribe);
    }

    public void loadFans(String uid, final int page) {
        // Same flow as loadExpertList, except that a page of users goes to showUserList and every
        // failure goes to showFansListError.
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getFans(uid, page)).subscribe(new Consumer() {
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
                Logger.tag(ExpertListPresenter.this.tag).warn(it.getDescription());
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                ExpertListView view = ExpertListPresenter.this.view;
                if (view != null) {
                    view.showFansListError("0", "error", page);
                }
                Logger.tag(ExpertListPresenter.this.tag).logThrowable(it);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscribe);
    }

    public void loadFollowed(String uid, final int page) {
        // Uses the same showUserList and showFansListError callbacks as loadFans, so the view
        // receives followed users and fans through identical calls.
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getFollowed(uid, page)).subscribe(new Consumer() {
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
                Logger.tag(ExpertListPresenter.this.tag).warn(it.getDescription());
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                ExpertListView view = ExpertListPresenter.this.view;
                if (view != null) {
                    view.showFansListError("0", "error", page);
                }
                Logger.tag(ExpertListPresenter.this.tag).logThrowable(it);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscribe);
    }

    public void followExpert(String eid, String pid, final int position) {
        // Sends both eid and pid; on success the view gets the server description, the pid and the
        // row position passed in.
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.follow(eid, pid)).subscribe(new Consumer() {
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
                    Logger.tag(ExpertListPresenter.this.tag).warn(it.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                ExpertListView view = ExpertListPresenter.this.view;
                if (view != null) {
                    // Unlike the list loaders, a stream failure here sends an empty code and a
                    // fixed message text.
                    view.showFollowError("", "发生错误");
                }
                Logger.tag(ExpertListPresenter.this.tag).logThrowable(it);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscribe);
    }

    public void followUser(String eid, String pid, final int position) {
        // Only eid is sent to the server; pid and position are carried through only to be handed
        // back in showFollowUserSuccess.
        Disposable subscribe = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.followUser(eid)).subscribe(new Consumer() {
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
                    Logger.tag(ExpertListPresenter.this.tag).warn(it.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable it = (Throwable) o;
                ExpertListView view = ExpertListPresenter.this.view;
                if (view != null) {
                    // Stream failures send code "0" and message "error", the same values the list
                    // loaders use.
                    view.showFollowUserError("0", "error");
                }
                Logger.tag(ExpertListPresenter.this.tag).logThrowable(it);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscribe);
    }
}
