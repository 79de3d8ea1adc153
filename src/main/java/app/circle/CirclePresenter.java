package app.circle;

import javax.inject.Inject;

import app.base.BaseView;
import app.bus.CheckedFlag;
import app.bus.EventBus;
import app.bus.VisibleFlag;
import app.bus.EnabledFlag;
import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.CircleContent;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import o0.a.c0.b;
import o0.a.c0.c;
import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

/**
 * Loads circle pages and relays three kinds of bus flags to the attached view.
 */
public final class CirclePresenter implements CircleContract {

    public final UserRepository repository;
    public final b disposables;

    @Inject
    public CirclePresenter(UserRepository repository) {
        this.repository = repository;
        disposables = new b();
    }

    public CircleView view;
    public final String tag = "CirclePresenter";

    /**
     * The view is set before the subscriptions are made, so any flag they handle can reach it.
     */
    public void attachView(BaseView view) {
        // This is a cast, so the view must implement CircleView.
        this.view = (CircleView) view;
        b d = this.disposables;
        EventBus eventBus = EventBus.instance;
        c s = d0.a.a.a.v0.l.c1.b.y0(eventBus.ofType(CheckedFlag.class)).p(new CircleDetailConsumer<>(this),
                o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        d.b(s);
        b d2 = this.disposables;
        c s2 = d0.a.a.a.v0.l.c1.b.y0(eventBus.ofType(VisibleFlag.class)).p(new CircleActionConsumer<>(this),
                o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        d2.b(s2);
        b d3 = this.disposables;
        c s3 = d0.a.a.a.v0.l.c1.b.y0(eventBus.ofType(EnabledFlag.class)).p(new CircleStatusConsumer<>(this),
                o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE);
        d3.b(s3);
    }

    /**
     * The view is nulled first, so a callback that still arrives skips the screen. The bus
     * subscriptions from attachView share disposables with the page requests.
     */
    public void detachView() {
        this.view = null;
        disposables.d();
    }

    /**
     * pageSize is passed back unchanged to both the success and the error callbacks.
     */
    public void loadCircleList(final int page, final int pageSize) {
        c disposable = d0.a.a.a.v0.l.c1.b.y0(repository.remote.api.getCircleList(page, pageSize))
                .p(new f_2<Result<Rows<CircleContent>>>() {
                       @Override
                       public void accept(Result<Rows<CircleContent>> result) {
                           if (result.OK()) {
                               if (view != null) {
                                   view.showCircleContents(result.getData(), pageSize);
                               }
                           } else {
                               // Server-side failures pass on the result's code and description
                               // and are logged. Request failures below use code "0" and message
                               // "error".
                               if (view != null) {
                                   view.showCircleError(result.getCode(), result.getDescription(), pageSize);
                               }
                               v0.a.a.a(tag).b(result.getDescription());
                           }
                       }
                   }, new f_2<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   if (view != null) {
                                       view.showCircleError("0", "error", pageSize);
                                   }
                                   v0.a.a.a(tag).c(throwable);
                               }
                           }, o0.a.f0.b.a.c, m.INSTANCE
                );
        disposables.b(disposable);
    }
}
