package expert.detail.follow;

import app.data.repo.UserRepository;

import d0.a0.c.y_2;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

public final class FollowPresenter implements FollowContract {
    public final String tag = y_2.a(FollowPresenter.class).e();
    public FollowView view;
    public final UserRepository repository;
    public final o0.a.c0.b disposables = new o0.a.c0.b();

    @Inject
    public FollowPresenter(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * The view is nulled first, so callbacks arriving afterwards only log and never touch the UI.
     */
    public void detachView() {
        view = null;
        disposables.d();
    }

    /**
     * On an OK result the view gets the description and the same type; a non-OK result shows its
     * code and description and is logged.
     */
    public void follow(String aid, String type) {
        o0.a.c0.c disposable =
                d0.a.a.a.v0.l.c1.b.y0(repository.remote.api.follow(aid, type))
                        .p((f_2)(v -> {
                            Result result = (Result)v;
                            if (result.OK()) {
                                FollowView view = this.view;
                                if (view != null) {
                                    view.showFollowed(result.getDescription(), type);
                                }
                            } else {
                                FollowView view = this.view;
                                if (view != null) {
                                    view.showError(result.getCode(), result.getDescription());
                                }
                                v0.a.a.a(tag).b(result.getDescription());
                            }
                        }), (f_2)(v -> {
                            Throwable error = (Throwable)v;
                            FollowView view = this.view;
                            if (view != null) {
                                // Request failures use code "0" with a generic message; the
                                // throwable itself is only logged.
                                view.showError("0", "发生错误");
                            }
                            v0.a.a.a(tag).c(error);
                        }), o0.a.f0.b.a.c, m.INSTANCE);
        // Held with the presenter's other subscriptions so detachView can drop them together.
        disposables.b(disposable);
    }
}
