package app.match.tab;

import app.client.core.base.BaseView;
import app.bus.EventBus;
import app.bus.TextPair;
import app.data.repo.UserRepository;

import d0.a0.c.y_2;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Loads match tabs and relays TextPair bus events to the attached view. All subscriptions go into
 * one shared container.
 */
public final class MatchTabPresenter implements TabPresenter {
    public final o0.a.c0.b disposables = new o0.a.c0.b();
    public final UserRepository repository;
    public final String tag = y_2.a(MatchTabPresenter.class).e();
    public MatchTabView view;

    @Inject
    public MatchTabPresenter(UserRepository repository) {
        this.repository = repository;
    }

    /**
     * Each call adds another bus subscription, so attaching twice without detaching delivers each
     * event twice.
     */
    public final void attachView(BaseView baseView) {
        this.view = (MatchTabView) baseView;
        // Forwards TextPair events from the bus to the attached view
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.Companion.ofType(TextPair.class))
                .p(new MatchTabConsumer<>(this), o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        this.disposables.b(disposable);
    }

    public final void detachView() {
        // Every handler checks view for null, so anything delivered after this is ignored.
        this.view = null;
        this.disposables.d();
    }

    public final void loadMatchTabs() {
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.api.getMatchTab()).p(new f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                // Only an OK result shows tabs. Otherwise the server's code and description go to
                // showError.
                if (result.OK()) {
                    MatchTabView view = MatchTabPresenter.this.view;
                    if (view != null) {
                        view.showMatchTabs((List) result.getData());
                    }
                } else {
                    MatchTabView view = MatchTabPresenter.this.view;
                    if (view != null) {
                        view.showError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                // Request failures are logged under the class tag, then reported with empty code
                // and description.
                Throwable error = (Throwable) o;
                v0.a.a.a(MatchTabPresenter.this.tag).c(error);
                MatchTabView view = MatchTabPresenter.this.view;
                if (view != null) {
                    view.showError("", "");
                }
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        this.disposables.b(disposable);
    }
}
