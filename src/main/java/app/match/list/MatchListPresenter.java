/*
 * Loads match lists from the UserRepository's remote API and reports them to an attached
 * MatchListView. setView attaches the view, each loadMatches adds one subscription to a
 * CompositeDisposable, and detach drops the view and clears those subscriptions. The callbacks
 * read the view field when results arrive, so a result arriving after detach reaches no view.
 */
package app.match.list;

import kotlin.jvm.internal.Reflection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.MatchList;
import net.galsavo.gaming.data.entities.Result;

import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import logging.Logger;

public final class MatchListPresenter implements MatchListContract {
    public final UserRepository repository;
    /**
     * Null when no view is attached; every callback checks it before use.
     */
    public MatchListView view;
    public final CompositeDisposable disposables;
    public final String tag;

    @Inject
    public MatchListPresenter(UserRepository repository) {
        this.repository = repository;
        disposables = new CompositeDisposable();
        // Resolves to the simple class name and serves as the log tag for this presenter and for
        // the consumers and function that hold it.
        tag = Reflection.getOrCreateKotlinClass(MatchListPresenter.class).getSimpleName();
    }

    public MatchListView getView() {
        return view;
    }

    public void setView(MatchListView view) {
        this.view = view;
    }

    public void detach() {
        view = null;
        // clear disposes the pending requests but leaves the container usable, so the presenter
        // can be attached and load again after detach.
        disposables.clear();
    }

    public void loadMatches(final int type, String sidx, String sord, String date) {
        Integer typeValue = type;
        // The subscription requests unbounded items and has an empty completion action. Success
        // and error are handled by the two consumers below.
        disposables.add(d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getMatches(typeValue, sidx, sord, date)).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                Result result = (Result) o;
                if (result.OK()) {
                    List<Match> list = null;
                    // Only type 2 lists are reversed. For any type, missing data or a
                    // missing list reaches the view as null.
                    if (type == 2) {
                        MatchListView view = MatchListPresenter.this.view;
                        if (view != null) {
                            MatchList data = (MatchList) result.getData();
                            if (data != null) {
                                List<Match> matches = data.getList();
                                if (matches != null) {
                                    list = CollectionsKt.reversed(matches);
                                }
                            }
                            view.showMatches(list, type);
                        }
                    } else {
                        MatchListView view = MatchListPresenter.this.view;
                        if (view != null) {
                            MatchList data = (MatchList) result.getData();
                            view.showMatches(data != null ? data.getList() : list, type);
                        }
                    }
                } else {
                    // A failed result is both logged and shown, passing the result's description
                    // and the requested type to the view.
                    Logger.tag(tag).warn(result.getDescription());
                    MatchListView view = MatchListPresenter.this.view;
                    if (view != null) {
                        view.showError(result.getDescription(), type);
                    }
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                // A stream error is logged, and an attached view gets the fixed text "error" with
                // the requested type.
                Throwable error = (Throwable) o;
                Logger.tag(tag).logThrowable(error);
                MatchListView view = MatchListPresenter.this.view;
                if (view != null) {
                    view.showError("error", type);
                }
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE));
    }
}
