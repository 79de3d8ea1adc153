/*
 * Loads contact lists and user search results from UserRepository for a SearchUserView and hands
 * each outcome back to that view. Each request subscribes to a Flowable. OK results go to a show
 * method, while failed results and thrown errors go to an error method together with the caller's
 * request type, and failures are logged under the presenter's tag. Every subscription goes into a
 * shared CompositeDisposable. Because detach drops the view and clears those subscriptions, every
 * callback checks the view for null before using it.
 */
package app.circle.search;

import java.util.List;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import net.galsavo.gaming.data.entities.Person;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;
import net.galsavo.gaming.data.entities.SearchResult;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class SearchUserPresenter implements SearchUserContract {

    public final UserRepository repository;

    /**
     * Set by the caller; null when no view is attached, including after detach.
     */
    public SearchUserView view;

    public final CompositeDisposable disposables;

    public final String tag;

    @Inject
    public SearchUserPresenter(UserRepository repository) {
        tag = "SearchUserPresenter";
        disposables = new CompositeDisposable();
        this.repository = repository;
    }

    /**
     * Clearing disposes every pending request. Unlike dispose, clear still lets new subscriptions
     * be added, so the presenter can be used again afterwards.
     */
    public void detach() {
        view = null;
        disposables.clear();
    }

    /**
     * The request type i chooses the source. A value of 1 merges local recent contacts with the
     * remote followed list; any other value asks only the server.
     */
    public void loadContacts(final String str, final int i) {
        // Zip emits a merged result only after both the local query and the remote call have
        // emitted, and an error from either source fails the whole load.
        if (i == 1) {
            // Recent local contacts merged with the followed users from the server
            Disposable p = d0.a.a.a.v0.l.c1.b.y0(Flowable.zip(repository.localSource.dao.getAll(), repository.remoteSource.emperorApi.getFollowed(null, i), ContactListMerger.instance)).subscribe(new Consumer<Result<List<Object>>>() {

                @Override
                public void accept(Result<List<Object>> result) {
                    if (result.OK()) {
                        SearchUserView v = view;
                        if (v != null) {
                            v.showContacts(result.getData(), i);
                        }
                    } else {
                        SearchUserView v2 = view;
                        if (v2 != null) {
                            v2.showContactsError(result.getCode(), result.getDescription(), i);
                        }
                        Logger.tag(tag).warn(result.getDescription());
                    }
                }
            }, new SearchUserErrorConsumer<Throwable>(0, i, this), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            // Stored so that detach can cancel the request if the view goes away first.
            disposables.add(p);
        } else {
            // For any request type other than 1, only the remote followed list is fetched, and the
            // view receives its rows directly with no titles added.
            Disposable p2 = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getFollowed(null, i)).subscribe(new Consumer<Result<Rows<User>>>() {

                @Override
                public void accept(Result<Rows<User>> result) {
                    if (result.OK()) {
                        SearchUserView v = view;
                        if (v != null) {
                            Rows<User> data = result.getData();
                            // A null data payload reaches the view as a null list, not an empty
                            // one.
                            v.showContacts(data != null ? data.getRows() : null, i);
                        }
                    } else {
                        SearchUserView v2 = view;
                        if (v2 != null) {
                            v2.showContactsError(result.getCode(), result.getDescription(), i);
                        }
                        Logger.tag(tag).warn(result.getDescription());
                    }
                }
            }, new SearchUserErrorConsumer<Throwable>(1, i, this), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            disposables.add(p2);
        }
    }

    /**
     * Searches users on the server by str with request type i. Outcomes go to the search callbacks
     * rather than the contact ones, and i is echoed back so the view can tell requests apart.
     */
    public void search(final String str, final int i) {
        // The four subscribe arguments are the value handler, the error handler, an empty
        // completion action, and an onSubscribe that requests without limit.
        Disposable p = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.searchUser(str, i)).subscribe(new Consumer<Result<SearchResult>>() {

            @Override
            public void accept(Result<SearchResult> result) {
                if (result.OK()) {
                    SearchUserView v = view;
                    if (v != null) {
                        v.showSearchResult(result.getData(), i);
                    }
                } else {
                    SearchUserView v2 = view;
                    if (v2 != null) {
                        v2.showSearchError(result.getCode(), result.getDescription(), i);
                    }
                    Logger.tag(tag).warn(result.getDescription());
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable th) {
                SearchUserView v = view;
                if (v != null) {
                    // A thrown error has no server result to read, so the generic code "0" and the
                    // text "error" are shown instead.
                    v.showSearchError("0", "error", i);
                }
                Logger.tag(tag).logThrowable(th);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);

        disposables.add(p);
    }
}
