package publish.list.mvp;

import app.bus.EventBus;
import app.bus.FilterState;
import app.data.repo.UserRepository;

import app.gaming.core.mvp.BaseView;

import javax.inject.Inject;

public final class PublishListPresenter implements PresenterContract {

    public final o0.a.c0.b disposables;

    public final UserRepository repository;

    public final String tag;

    public PublishListView view;

    @Inject
    public PublishListPresenter(UserRepository userRepo) {

        this.repository = userRepo;

        this.tag = "PublishListPresenter";

        this.disposables = new o0.a.c0.b();
    }

    /**
     * baseView must be a PublishListView, or the cast throws. Each call adds another FilterState
     * subscription, so calling attach twice without detach delivers every event twice.
     */
    public void attachView(BaseView baseView) {

        view = (PublishListView) baseView;

        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.Companion.ofType(FilterState.class)).p(new NewPublishConsumer<>(this), o0.a.f0.b.a.e, o0.a.f0.b.a.c, o0.a.f0.e.b.m.INSTANCE);

        this.disposables.b(disposable);
    }

    public void detachView() {

        // Consumers read view on every event and skip it when null, so results arriving after
        // detach are dropped.
        this.view = null;

        this.disposables.d();
    }
}
