/*
 * Loads news for a category and hands it to the attached news view, tagging every callback with
 * the caller's request code. loadNews subscribes to the remote news request. Its success callback
 * moves pinned rows ahead of the others, and failed results and stream errors go to showError.
 * Subscriptions sit in a composite so detach can drop the view and dispose them together. Each
 * callback checks for a null view, so results that arrive after detach are only logged or dropped.
 */
package app.news;

import app.data.repo.UserRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.Rows;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;


import logging.Logger;
import kotlin.collections.CollectionsKt;

public final class NewsPresenterImpl implements NewsContract {
    public final String tag;
    public NewsView view;
    public final CompositeDisposable disposables;
    public final UserRepository repository;

    @Inject
    public NewsPresenterImpl(UserRepository repository) {
        this.repository = repository;
        // Tag is the simple class name, used as the log tag by both callbacks.
        this.tag = Reflection.getOrCreateKotlinClass(NewsPresenterImpl.class).getSimpleName();
        this.disposables = new CompositeDisposable();
    }

    /**
     * Call when the screen goes away. Callbacks that still run then find no view. clear disposes
     * every subscription added so far and leaves the composite usable for later loads.
     */
    public void detach() {
        this.view = (NewsView)null;
        this.disposables.clear();
    }

    /**
     * Other query fields get fixed values. requestCode is passed to getNews and echoed to every
     * view callback, so the caller can match responses to requests.
     */
    public void loadNews(String category, final int requestCode) {
        // Subscribes with an empty completion action and unbounded demand, so every emitted result
        // reaches the first consumer.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.getNews((String)null, (String)null, category, "1", requestCode, "1", false)).subscribe((Consumer)(new Consumer() {
            @Override
            public final void accept(Object o) {
                Result result = (Result) o;
                if(result.OK()) {
                    if(result.getData() != null) {
                        Rows rowsData = (Rows) result.getData();
                        if (rowsData == null) {
                            Intrinsics.throwNpe();
                        }

                        if (rowsData.getRows() != null) {
                            rowsData = (Rows)result.getData();
                            if(rowsData == null) {
                                Intrinsics.throwNpe();
                            }

                            List rows = rowsData.getRows();
                            if(rows == null) {
                                Intrinsics.throwNpe();
                            }

                            // true when at least one row is pinned to the top
                            boolean hasTopped = false;
                            // An empty list skips the scan, leaving hasTopped false, so the rows
                            // take the plain path below.
                            if(!rows.isEmpty()) {
                                Iterator iterator = rows.iterator();
                                while(iterator.hasNext()) {
                                    if(Intrinsics.areEqual(((News) iterator.next()).getTopping(), "1")) {
                                        hasTopped = true;
                                        break;
                                    }
                                }
                            }

                            // The list is rebuilt only when something is pinned. The split keeps
                            // each group's original order: rows A, B(pinned), C, D(pinned) become
                            // B, D, A, C.
                            if(hasTopped) {
                                rowsData = (Rows)result.getData();
                                if(rowsData == null) {
                                    Intrinsics.throwNpe();
                                }

                                Iterable allRows = rowsData.getRows();
                                if(allRows == null) {
                                    Intrinsics.throwNpe();
                                }

                                ArrayList topList = new ArrayList<>();
                                ArrayList commonList = new ArrayList<>();
                                for (Object row : allRows) {
                                    if(Intrinsics.areEqual(((News) row).getTopping(), "1")) {
                                        topList.add(row);
                                        continue;
                                    }
                                    commonList.add(row);
                                }

                                NewsView newsView = NewsPresenterImpl.this.view;
                                if(newsView != null) {
                                    // pinned rows first, then the rest
                                    Iterable parts = Arrays.asList(new List[]{topList, commonList});
                                    ArrayList merged = new ArrayList<>();
                                    for (Iterable part : (Iterable<Iterable>) parts) {
                                        CollectionsKt.addAll(merged, part);
                                    }
                                    newsView.showNews(merged, requestCode);
                                }

                                // Returning skips the plain delivery below, so the view receives
                                // the list once.
                                return;
                            }
                        }
                    }

                    // Reached for OK results with null data, null rows or no pinned row. Rows go
                    // to the view unchanged, and may be null.
                    NewsView newsView = NewsPresenterImpl.this.view;
                    if(newsView != null) {
                        Rows rowsData = (Rows)result.getData();
                        newsView.showNews(rowsData != null?rowsData.getRows():(List)null, requestCode);
                    }
                } else {
                    // For a result that is not OK, the description is logged as a warning and the
                    // server's code and description go to the view.
                    Logger.tag(NewsPresenterImpl.this.tag).warn(result.getDescription());
                    NewsView newsView = NewsPresenterImpl.this.view;
                    if(newsView != null) {
                        newsView.showError(result.getCode(), result.getDescription(), requestCode);
                    }
                }

            }
        }), (Consumer)(new Consumer() {
            @Override
            public final void accept(Object o) {
                // Stream errors are logged with their throwable, and the view gets an empty code
                // and description instead of server values.
                Throwable error = (Throwable) o;
                Logger.tag(NewsPresenterImpl.this.tag).logThrowable(error);
                NewsView newsView = NewsPresenterImpl.this.view;
                if(newsView != null) {
                    newsView.showError("", "", requestCode);
                }

            }
        }), Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);

        // Held so detach can dispose the request if the screen leaves before it finishes.
        this.disposables.add(disposable);
    }
}
