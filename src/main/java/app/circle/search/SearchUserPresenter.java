package app.circle.search;

import java.util.List;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import net.galsavo.gaming.data.entities.Person;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;
import net.galsavo.gaming.data.entities.SearchResult;

import o0.a.f0.e.b.m;

/**
 * Every callback rereads view rather than capturing it, because detach sets it to null. Results
 * arriving after that are logged but never shown.
 */
public final class SearchUserPresenter implements SearchUserContract {

    public final UserRepository repository;

    public SearchUserView view;

    public final o0.a.c0.b disposables;

    public final String tag;

    @Inject
    public SearchUserPresenter(UserRepository repository) {
        tag = "SearchUserPresenter";
        disposables = new o0.a.c0.b();
        this.repository = repository;
    }

    /**
     * Clears the view before anything else so that callbacks still in flight find null and skip
     * the UI.
     */
    public void detach() {
        view = null;
        disposables.d();
    }

    public void loadContacts(final String str, final int i) {
        // When i is 1, the local contacts and the followed users are combined into one sectioned
        // list. Any other i fetches only followed users.
        if (i == 1) {
            // Recent local contacts merged with the followed users from the server
            o0.a.c0.c p = d0.a.a.a.v0.l.c1.b.y0(o0.a.f_2.t(repository.localSource.dao.getAll(), repository.remoteSource.api.getFollowed(null, i), ContactListMerger.instance)).p(new o0.a.e0.f_2<Result<List<Object>>>() {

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
                        v0.a.a.a(tag).b(result.getDescription());
                    }
                }
            }, new SearchUserErrorConsumer<Throwable>(0, i, this), o0.a.f0.b.a.c, m.INSTANCE);
            disposables.b(p);
        } else {
            // Followed rows go straight to the view, and a null data payload arrives there as a
            // null list.
            o0.a.c0.c p2 = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.api.getFollowed(null, i)).p(new o0.a.e0.f_2<Result<Rows<Person>>>() {

                @Override
                public void accept(Result<Rows<Person>> result) {
                    if (result.OK()) {
                        SearchUserView v = view;
                        if (v != null) {
                            Rows<Person> data = result.getData();
                            v.showContacts(data != null ? data.getRows() : null, i);
                        }
                    } else {
                        SearchUserView v2 = view;
                        if (v2 != null) {
                            v2.showContactsError(result.getCode(), result.getDescription(), i);
                        }
                        v0.a.a.a(tag).b(result.getDescription());
                    }
                }
            }, new SearchUserErrorConsumer<Throwable>(1, i, this), o0.a.f0.b.a.c, m.INSTANCE);
            disposables.b(p2);
        }
    }

    /**
     * The view gets back the same i it asked with. Transport errors use code "0" and text "error"
     * instead of a server code.
     */
    public void search(final String str, final int i) {
        o0.a.c0.c p = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.api.searchUser(str, i)).p(new o0.a.e0.f_2<Result<SearchResult>>() {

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
                    v0.a.a.a(tag).b(result.getDescription());
                }
            }
        }, new o0.a.e0.f_2<Throwable>() {

            @Override
            public void accept(Throwable th) {
                SearchUserView v = view;
                if (v != null) {
                    v.showSearchError("0", "error", i);
                }
                v0.a.a.a(tag).c(th);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);

        disposables.b(p);
    }
}
