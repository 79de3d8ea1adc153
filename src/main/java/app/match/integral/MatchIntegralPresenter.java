package app.match.integral;

import app.client.core.base.BaseView;
import app.bus.EventBus;
import app.bus.LabelValue;
import app.data.repo.UserRepository;

import d0.a0.c.y_2;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Loads integrals for an id and type and relays LabelValue bus events to the view. All
 * subscriptions go into one shared container.
 */
public final class MatchIntegralPresenter implements IntegralPresenter {
    public final o0.a.c0.b disposables = new o0.a.c0.b();
    public final UserRepository repository;
    public final String tag = y_2.a(MatchIntegralPresenter.class).e();
    public MatchIntegralView view;

    @Inject
    public MatchIntegralPresenter(UserRepository userRepository) {
        this.repository = userRepository;
    }

    /**
     * Each call adds another bus subscription, so attaching twice without detaching delivers every
     * event twice.
     */
    public final void attachView(BaseView baseView) {
        MatchIntegralView matchIntegralView = (MatchIntegralView) baseView;
        this.view = matchIntegralView;
        // The consumer keeps the view that was attached here
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.Companion.ofType(LabelValue.class))
                .p(new IntegralConsumer<>(this, matchIntegralView), o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        this.disposables.b(disposable);
    }

    public final void detachView() {
        // Response handlers read this field, so later results are ignored. The bus consumer holds
        // its own view reference.
        this.view = null;
        this.disposables.d();
    }

    /**
     * id and type go to getMatchIntegral unchanged. The result reaches whichever view is attached
     * when it arrives.
     */
    public final void loadIntegrals(String id, String type) {
        o0.a.c0.c disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.api.getMatchIntegral(id, type)).p(new f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    MatchIntegralView view = MatchIntegralPresenter.this.view;
                    if (view != null) {
                        view.showIntegrals((List) result.getData());
                    }
                } else {
                    // Unlike the tab presenter, a non-OK result is also logged with its
                    // description.
                    v0.a.a.a(MatchIntegralPresenter.this.tag).b(result.getDescription());
                    MatchIntegralView view = MatchIntegralPresenter.this.view;
                    if (view != null) {
                        view.showError(result.getCode(), result.getDescription());
                    }
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                // Request failures are logged, then reported with empty code and description.
                Throwable error = (Throwable) o;
                v0.a.a.a(MatchIntegralPresenter.this.tag).c(error);
                MatchIntegralView view = MatchIntegralPresenter.this.view;
                if (view != null) {
                    view.showError("", "");
                }
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        this.disposables.b(disposable);
    }
}
