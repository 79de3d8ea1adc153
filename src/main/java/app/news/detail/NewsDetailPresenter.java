package app.news.detail;

import app.generated.binding.UserPreferences;
import app.base.BaseView;
import app.bus.EventBus;
import app.bus.QueryState;
import app.data.repo.UserRepository;

import d0.a0.c.y_2;

import java.io.File;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Bets;
import net.galsavo.gaming.data.entities.NewsDetail;
import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Loads a news item and submits bets for the detail screen. Callbacks read the view field when
 * they run and skip the view once detach has cleared it.
 */
public final class NewsDetailPresenter implements PresenterContract {
    public NewsDetailView view;
    public final UserRepository repository;
    public final String tag;
    public final o0.a.c0.b disposables;

    @Inject
    public NewsDetailPresenter(UserRepository repository) {
        this.repository = repository;
        tag = y_2.a(NewsDetailPresenter.class).e();
        disposables = new o0.a.c0.b();
    }

    /**
     * Stores the view, then subscribes to QueryState events from EventBus. The subscription goes
     * into disposables with the request subscriptions.
     */
    public void attach(BaseView baseView) {
        NewsDetailView detailView = view = (NewsDetailView) baseView;
        o0.a.c0.c subscription = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(QueryState.class))
                .p(new SessionConsumer<>(this, detailView), o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscription);
    }

    /**
     * view is cleared before disposables.d(), so a callback that still runs sees null and skips
     * the view.
     */
    public void detach() {
        view = null;
        disposables.d();
    }

    /**
     * On success, any bet limits in the result are saved to UserPreferences before the detail is
     * shown. A failed result or a thrown error goes to showError.
     */
    public void loadNewsDetail(String newsId) {
        o0.a.c0.c subscription = d0.a.a.a.v0.l.c1.b.y0(repository.remote.api.getNewsDetail(newsId)).p(new f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    Bets bets = result.getBets();
                    // With no Bets in the result, the stored limits keep their earlier values.
                    if (bets != null) {
                        // Store the bet limits, falling back to "100" when missing
                        UserPreferences maxPreferences = UserPreferences.instance;
                        String max = bets.getMax();
                        // Example: max null and min "50" stores max "100" and min "50".
                        String min = "100";
                        if (max == null) {
                            max = "100";
                        }
                        UserPreferences.maxDiamond.setValue(maxPreferences, UserPreferences.delegatedProperties[6], max);
                        UserPreferences minPreferences = UserPreferences.instance;
                        String betMin = bets.getMin();
                        if (betMin != null) {
                            min = betMin;
                        }
                        UserPreferences.minDiamond.setValue(minPreferences, UserPreferences.delegatedProperties[7], min);
                    }
                    NewsDetailView view = NewsDetailPresenter.this.view;
                    if (view != null) {
                        view.showNewsDetail((NewsDetail) result.getData());
                    }
                } else {
                    NewsDetailView view = NewsDetailPresenter.this.view;
                    if (view != null) {
                        view.showError(result.getDescription());
                    }
                    // Logged even when no view is attached.
                    v0.a.a.a(NewsDetailPresenter.this.tag).b(result.getDescription());
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                NewsDetailView view = NewsDetailPresenter.this.view;
                if (view != null) {
                    // getMessage can return null, so the view may receive null here.
                    view.showError(e.getMessage());
                }
                v0.a.a.a(NewsDetailPresenter.this.tag).c(e);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscription);
    }

    /**
     * Server success passes its description to onBetSuccess, and a server rejection passes its
     * code. A thrown error is reported as code "0" with "error".
     */
    public void submitBet(String newsId, String optionId, int amount, String description, File[] files) {
        o0.a.c0.c subscription = d0.a.a.a.v0.l.c1.b.y0(repository.remote.postBet(newsId, null, amount, description, files)).p(new f_2() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    NewsDetailView view = NewsDetailPresenter.this.view;
                    if (view != null) {
                        view.onBetSuccess(result.getDescription());
                    }
                } else {
                    NewsDetailView view = NewsDetailPresenter.this.view;
                    if (view != null) {
                        view.onBetFailure(result.getCode(), result.getDescription());
                    }
                    v0.a.a.a(NewsDetailPresenter.this.tag).b(result.getDescription());
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                NewsDetailView view = NewsDetailPresenter.this.view;
                if (view != null) {
                    // Every thrown error gets the same code and text; the throwable itself is only
                    // logged.
                    view.onBetFailure("0", "error");
                }
                v0.a.a.a(NewsDetailPresenter.this.tag).c(e);
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        disposables.b(subscription);
    }
}
