/*
 * Loads one page of group applications from the remote API and hands the rows, or a load error, to
 * an attached GroupNoticeView. The subscription joins a shared CompositeDisposable, and detach
 * clears the view and disposes everything pending. The view field is assigned from outside, so
 * each callback reads it and skips the view when it is null.
 */
package group.notice;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.GroupApply;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class GroupNoticePresenter implements GroupNoticeContract {

    public GroupNoticeView view;

    public final UserRepository repository;

    /**
     * page is passed straight to getGroupApplys; the presenter keeps no paging state of its own.
     */
    public void loadApplys(int page) {
        Disposable subscription = (Disposable) d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getGroupApplys(page)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result<Rows<GroupApply>> it = (Result<Rows<GroupApply>>) o;
                if (it.OK()) {
                    GroupNoticeView view = GroupNoticePresenter.this.view;
                    if (view != null) {
                        Rows<GroupApply> rows = it.getData();
                        // An OK result whose data is null still reaches the view, as
                        // showApplys(null), so the view must accept a null list.
                        view.showApplys(rows != null ? rows.getRows() : null);
                    }
                } else {
                    GroupNoticeView view = GroupNoticePresenter.this.view;
                    if (view != null) {
                        view.showLoadError(it.getCode(), it.getDescription());
                    }
                    Logger.tag(tag).warn(it.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable err = (Throwable) o;
                GroupNoticeView view = GroupNoticePresenter.this.view;
                if (view != null) {
                    // A thrown error is reported with the fixed code "0" and description "error"
                    // instead of values from a server result.
                    view.showLoadError("0", "error");
                }

                Logger.tag(tag).logThrowable(err);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(subscription);
    }

    public final String tag;

    public final CompositeDisposable disposables;

    /**
     * clear disposes the current subscriptions but keeps the container usable, so a later
     * loadApplys is still tracked.
     */
    public void detach() {
        view = null;
        disposables.clear();
    }

    @Inject
    public GroupNoticePresenter(UserRepository repository) {
        this.repository = repository;
        tag = "GroupNoticePresenter";
        disposables = new CompositeDisposable();
    }
}
