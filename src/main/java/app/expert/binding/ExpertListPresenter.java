/*
 * Loads pages of featured news for an ExpertListView and relays expand events to it. attachView
 * stores the view and subscribes to ExpandedFlag events; loadExperts fetches a page and, on page 1
 * with recommends, zips it with the recommendation feed through RecommendMerger, otherwise maps it
 * through RowsMapper. Either way the view receives a Pair of Result and expert id as an item list
 * or an error. All subscriptions share one CompositeDisposable that detachView clears.
 */
package app.expert.binding;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.ExpandedFlag;
import app.data.repo.UserRepository;

import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

import kotlin.Pair;

public final class ExpertListPresenter implements ExpertItemContract {
    public final String tag = "ExpertItemPresenter";
    /**
     * Null before attachView and after detachView, so every callback checks it before use.
     */
    public ExpertListView view;
    public final UserRepository repository;
    /**
     * Holds the event subscription and every load; clear() cancels them but, unlike dispose(),
     * leaves the container usable for the next attachView.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public ExpertListPresenter(UserRepository repository) {
        this.repository = repository;
    }

    public void attachView(BaseView view) {
        this.view = (ExpertListView)view;
        // Each attachView adds a new subscription, so attaching twice without detachView delivers
        // each ExpandedFlag to showItem twice.
        Disposable disposable =
                d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(ExpandedFlag.class)).subscribe(
                        new ExpertItemConsumer<>(this), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
                );
        this.disposables.add(disposable);
    }

    public void detachView() {
        this.view = null;
        this.disposables.clear();
    }

    public void loadExperts(String category, int pageIndex, boolean recommends, boolean refresh) {
        final int page = pageIndex;
        Consumer onSuccess = new Consumer() {
            @Override
            public void accept(Object item) {
                Pair pair = (Pair)item;
                Result result = (Result)pair.getFirst();
                // The expert id parsed by RecommendMerger or RowsMapper, 0 when the response had
                // none.
                int expertId = ((Number)pair.getSecond()).intValue();
                if (result.OK()) {
                    ExpertListView view = ExpertListPresenter.this.view;
                    if (view != null) {
                        view.showItems((List)result.getData(), page, expertId);
                    }
                } else {
                    ExpertListView view = ExpertListPresenter.this.view;
                    if (view != null) {
                        view.showError(result.getCode(), result.getDescription(), page, expertId);
                    }
                    Logger.tag(ExpertListPresenter.this.tag).warn(result.getDescription());
                }
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public void accept(Object item) {
                Throwable error = (Throwable)item;
                ExpertListView tempView = view;
                if (tempView != null) {
                    // A thrown error carries no code, so the view gets an empty code, the text
                    // "error" and expert id 0 for the requested page.
                    tempView.showError("", "error", page, 0);
                }
                Logger.tag(ExpertListPresenter.this.tag).logThrowable(error);
            }
        };

        // the first page with recommends also loads the recommendation header
        Disposable disposable =
                d0.a.a.a.v0.l.c1.b.y0(Flowable.just(recommends && pageIndex == 1).flatMap(
                        new Function() {
                            @Override
                            public Object apply(Object item) {
                                Object flowable;
                                // Example: recommends true with pageIndex 1 takes the zip branch;
                                // pageIndex 2, or recommends false, fetches only the featured
                                // list.
                                if ((Boolean)item) {
                                    // zip needs one emission from each source and fails as a whole
                                    // if either fails, so a recommendation error also loses the
                                    // featured page.
                                    flowable = Flowable.zip(repository.remoteSource.emperorApi.getExpertRecommend(),
                                            repository.remoteSource.getFeaturedList(category, null, refresh, page), RecommendMerger.INSTANCE);
                                } else {
                                    // RowsMapper yields the same Pair of Result and id as
                                    // RecommendMerger, so onSuccess handles both branches alike.
                                    flowable = repository.remoteSource.getFeaturedList(category, null, refresh, page).map(RowsMapper.INSTANCE);
                                }

                                return flowable;
                            }
                        }))
                        .subscribe(onSuccess, onError, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }

}
