/*
 * Runs remote user searches for a SearchAllView through UserRepository. OK results go to
 * showSearchResult, while failed results and thrown errors go to showSearchError along with the
 * caller's request type. Subscriptions are held in a CompositeDisposable, and detach drops the
 * view and clears them, so every callback checks the view for null first.
 */
package app.circle.search.all;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.SearchResult;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class SearchAllPresenter implements SearchAllContract {

    public final UserRepository repository;

    /**
     * Null until a view is attached, and null again after detach.
     */
    public SearchAllView view;

    public final CompositeDisposable disposables;

    public final String tag;

    @Inject
    public SearchAllPresenter(UserRepository repository) {
        tag = "SearchAllPresenter";
        disposables = new CompositeDisposable();
        this.repository = repository;
    }

    /**
     * Clearing disposes every pending search, but new subscriptions can still be added afterwards.
     */
    public void detach() {
        view = null;
        disposables.clear();
    }

    /**
     * The query str and request type i go to searchUser unchanged. The view gets i back so it can
     * match each response to its request.
     */
    public void search(final String str, final int i) {
        Disposable p = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.searchUser(str, i)).subscribe(new Consumer<Result<SearchResult>>() {

            @Override
            public void accept(Result<SearchResult> result) {
                if (result.OK()) {
                    SearchAllView v = view;
                    if (v != null) {
                        v.showSearchResult(result.getData(), i);
                    }
                } else {
                    SearchAllView v2 = view;
                    if (v2 != null) {
                        v2.showSearchError(result.getCode(), result.getDescription(), i);
                    }
                    Logger.tag(tag).warn(result.getDescription());
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable th) {
                SearchAllView v = view;
                if (v != null) {
                    // A thrown error has no server code, so the generic code "0" and the text
                    // "error" are shown instead.
                    v.showSearchError("0", "error", i);
                }
                Logger.tag(tag).logThrowable(th);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);

        disposables.add(p);
    }
}
