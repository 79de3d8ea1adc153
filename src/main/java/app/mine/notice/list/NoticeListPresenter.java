/*
 * Loads one page of notices of a given type from the remote API and reports to NoticeListView. An
 * OK Result's rows and type go to showNotices, a failed Result's code and description go to
 * showError, and a thrown error goes to showError with code "0". Every callback passes the
 * requested page back and checks the view for null, so results that arrive after detach are
 * ignored.
 */
package app.mine.notice.list;

import app.data.repo.UserRepository;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class NoticeListPresenter implements ListPresenter {
    public final String logTag = "NoticeListPresenter";
    public final UserRepository repository;
    public NoticeListView view;
    public final CompositeDisposable disposables;

    @Inject
    public NoticeListPresenter(UserRepository repository) {
        this.repository = repository;
        this.disposables = new CompositeDisposable();
    }

    public void detach() {
        // The view is cleared before the requests are disposed, so a callback that is still
        // running sees null and skips the view.
        this.view = null;
        this.disposables.clear();
    }

    public void loadNotices(int type, int page) {
        // Captured so the anonymous consumers can reach the presenter's view and log tag.
        final NoticeListPresenter this_ = this;
        this.disposables.add(d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.getMyNotice(type, page)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    Rows data = (Rows) result.getData();
                    NoticeListView view = this_.view;
                    if (view != null) {
                        // A null payload passes null for both the rows and the type, while the
                        // page is still reported.
                        view.showNotices(data != null ? data.getRows() : null, data != null ? data.getType() : null, page);
                    }
                } else {
                    NoticeListView view = this_.view;
                    if (view != null) {
                        view.showError(result.getCode(), result.getDescription(), page);
                    }
                    // The warning is logged whether or not a view is attached.
                    Logger.tag(this_.logTag).warn(result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable throwable = (Throwable) o;
                NoticeListView view = this_.view;
                if (view != null) {
                    view.showError("0", "error", page);
                }
                Logger.tag(this_.logTag).logThrowable(throwable);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }

}
