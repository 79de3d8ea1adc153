/*
 * Loads paged comment lists and listens for FilterState events, pushing the results to the
 * attached CommentView. attachView stores the view and subscribes to the event bus, and
 * loadComments only reaches a view stored there. Every subscription goes into one
 * CompositeDisposable; each callback re-reads view and skips UI work when it is null.
 */
package app.comment;

import app.base.BaseView;
import app.bus.EventBus;
import app.bus.FilterState;
import app.data.repo.UserRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Divider;
import net.galsavo.gaming.data.entities.Header;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class CommentPresenter implements CommentContract {

    /**
     * Null until attachView runs, and callbacks drop their UI updates while it is null.
     */
    public CommentView view;
    public final UserRepository repository;
    public final String logTag = "CommentPresenter";
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public CommentPresenter(UserRepository repository) {
        this.repository = repository;
    }


    public void attachView(BaseView view) {
        // The cast requires a CommentView. FilterState events are forwarded to showNewComment
        // while the subscription lives, with RxJava's missing-error handler.
        this.view = (CommentView) view;
        Disposable mUpdate = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(FilterState.class))
                .subscribe(new CommentUpdateConsumer<FilterState>(this),
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(mUpdate);
    }

    /**
     * page and type are captured so each response is reported with the page it asked for; every
     * call adds another subscription.
     */
    public void loadComments(final String matchId, final int page, final int type) {
        Disposable mSub = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getCommentList(matchId, page, type))
                .subscribe(new Consumer() {
                       @Override
                       public void accept(Object o) {
                           Result result = (Result) o;
                           if (result.OK()) {
                               List displayList = new ArrayList<>();
                               Rows data = (Rows) result.getData();
                               List pageList = data != null ? data.getRows() : null;
                               Rows countData = (Rows) result.getData();
                               String total = countData != null ? countData.getNum() : null;
                               // A missing count becomes "0", so the header and the view still get
                               // a number.
                               if (total == null) {
                                   total = "0";
                               }

                               // An empty or missing page adds no rows, but showComments is still
                               // called with the page and total.
                               if (pageList != null && !pageList.isEmpty()) {
                                   // Only page 1 gets a header: type 0 titles it 精彩评论 (featured
                                   // comments) and any other type 回帖 (replies). total must parse
                                   // as an int.
                                   if (page == 1) {
                                       String title = type == 0 ? "精彩评论" : "回帖";
                                       displayList.add(new Header("", title, Integer.parseInt(total)));
                                   }

                                   int index = 0;
                                   Iterator iterator = pageList.iterator();
                                   while (iterator.hasNext()) {
                                       Object item = iterator.next();
                                       // Guards against the index overflowing past
                                       // Integer.MAX_VALUE, as Kotlin's indexed loops do.
                                       if (index < 0) {
                                           CollectionsKt.throwIndexOverflow();
                                           throw null;
                                       }
                                       displayList.add(item);
                                       // Dividers go only between items. Example: page 1, type 0
                                       // and three comments give header, c1, divider, c2, divider,
                                       // c3, which is six entries.
                                       if (index != pageList.size() - 1)
                                           displayList.add(new Divider(1));
                                       index++;
                                   }
                               }
                               // toList gives the view a separate list from the one built here.
                               CommentView view = CommentPresenter.this.view;
                               if (view != null)
                                   view.showComments(CollectionsKt.toList(displayList), page, total);

                           } else {
                               CommentView mView = CommentPresenter.this.view;
                               if (mView != null) {
                                   // A result that is not OK is reported with its own code and
                                   // description, along with the requested page.
                                   mView.showLoadError(result.getCode(), result.getDescription(), page);
                               }
                               Logger.tag(CommentPresenter.this.logTag).warn(result.getDescription());
                           }
                       }
                   },


                        new Consumer() {
                            @Override
                            public void accept(Object o) {
                                Throwable throwable = (Throwable) o;
                                CommentView mView = CommentPresenter.this.view;
                                // Request errors report code "0" and message "error" with the
                                // page, then the throwable is logged.
                                if (mView != null)
                                    mView.showLoadError("0", "error", page);
                                Logger.tag(CommentPresenter.this.logTag).logThrowable(throwable);
                            }
                        },
                        Functions.EMPTY_ACTION,
                        FlowableInternalHelper.RequestMax.INSTANCE
                );
        disposables.add(mSub);
    }
}
