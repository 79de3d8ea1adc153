/*
 * Fetches one page of news for a group id through the repository's remote API and reports it to
 * the view set through setView. The request's disposable goes into a CompositeDisposable that
 * detachView clears, which cancels a pending request. Every callback checks view for null, so
 * results that arrive late are dropped.
 */
package app.groupplan;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class GroupPlanPresenter implements GroupPlanContract {

    public final UserRepository repository;
    /**
     * Set through setView and nulled by detachView. Callbacks read it when the result is
     * delivered, not when the request is made.
     */
    public GroupPlanView view;
    public final CompositeDisposable disposables;
    public final String tag = "GroupPlanPresenter";

    @Inject
    public GroupPlanPresenter(UserRepository repository) {
        this.repository = repository;
        disposables = new CompositeDisposable();
    }

    public void loadGroupPlan(String id, int page) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getGroupOrder(id, page))
                .subscribe(new Consumer<Result<Rows<News>>>() {
                       @Override
                       public void accept(Result<Rows<News>> result) {
                           // On success the view gets the rows list, or null when the payload has
                           // no data. A server-side failure goes to showError with its code and
                           // description and is logged as a warning.
                           if (result.OK()) {
                               if (view != null) {
                                   view.showNewsList(result.getData() != null ? result.getData().getRows() : null
                                   );
                               }
                           } else {
                               if (view != null) {
                                   view.showError(result.getCode(), result.getDescription());
                               }
                               Logger.tag(tag).warn(result.getDescription());
                           }
                       }
                   }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Request failures reach the view only as code "0" and message
                                   // "error". The throwable goes only to the log.
                                   if (view != null) {
                                       view.showError("0", "error");
                                   }
                                   Logger.tag(tag).logThrowable(throwable);
                               }
                           }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
                );
        // Each call adds its own subscription, and earlier requests are not cancelled, so several
        // pages can arrive in any order.
        disposables.add(disposable);
    }

    @Override
    public GroupPlanView getView() {
        return view;
    }

    @Override
    public void setView(GroupPlanView view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
        disposables.clear();
    }
}
