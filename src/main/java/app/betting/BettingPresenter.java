package app.betting;

import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

/**
 * Holds the subscriptions for the betting screen. The view is assigned from outside and cleared
 * again by detach().
 */
public final class BettingPresenter implements BettingContract {

    public BettingView view;

    public final UserRepository repository;

    public final String tag;

    public final CompositeDisposable disposables;

    @Inject
    public BettingPresenter(UserRepository repository) {
        this.repository = repository;
        tag = d0.a0.c.y_2.a(BettingPresenter.class).e();
        disposables = new CompositeDisposable();
    }

    /**
     * With view cleared, any callback still arriving finds null and skips the UI.
     */
    public void detach() {
        this.view = null;
        disposables.d();
    }

    /**
     * Fetches the current user. The subscription is added to disposables so it is tracked with the
     * presenter's other work.
     */
    public void loadUser() {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(RemoteSource.fetchUserInfo(repository.api, null, null, 3))
                .p(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        Result result = (Result) o;
                        if (result.OK()) {
                            BettingView view = BettingPresenter.this.view;
                            if (view != null) {
                                view.showUser((User) result.getData());
                            }
                        } else {
                            BettingView view = BettingPresenter.this.view;
                            if (view != null) {
                                view.showLoadError(result.getCode(), result.getDescription());
                            }
                            v0.a.a.a(tag).b(result.getDescription());
                        }
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // A thrown failure shows a load error with an empty code, which keeps it
                        // apart from codes reported by the server.
                        Throwable error = (Throwable) o;
                        v0.a.a.a(tag).c(error);
                        BettingView view = BettingPresenter.this.view;
                        if (view != null) {
                            view.showLoadError("", "error");
                        }
                    }
                }, o0.a.f0.b.a.c, o0.a.f0.e.b.m.INSTANCE);
        disposables.b(disposable);
    }
}
