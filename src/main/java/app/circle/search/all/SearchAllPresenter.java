package app.circle.search.all;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.SearchResult;

import o0.a.f0.e.b.m;

/**
 * Runs the same user search as SearchUserPresenter.search, bound to a SearchAllView.
 */
public final class SearchAllPresenter implements SearchAllContract {

    public final UserRepository repository;

    public SearchAllView view;

    public final o0.a.c0.b disposables;

    public final String tag;

    @Inject
    public SearchAllPresenter(UserRepository repository) {
        tag = "SearchAllPresenter";
        disposables = new o0.a.c0.b();
        this.repository = repository;
    }

    /**
     * Clears the view first. Callbacks check it for null, so late answers are only logged.
     */
    public void detach() {
        view = null;
        disposables.d();
    }

    /**
     * i is sent to searchUser and echoed to the view. Thrown errors show as code "0" with text
     * "error".
     */
    public void search(final String str, final int i) {
        o0.a.c0.c p = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.api.searchUser(str, i)).p(new o0.a.e0.f_2<Result<SearchResult>>() {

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
                    v0.a.a.a(tag).b(result.getDescription());
                }
            }
        }, new o0.a.e0.f_2<Throwable>() {

            @Override
            public void accept(Throwable th) {
                SearchAllView v = view;
                if (v != null) {
                    v.showSearchError("0", "error", i);
                }
                v0.a.a.a(tag).c(th);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);

        disposables.b(p);
    }
}
