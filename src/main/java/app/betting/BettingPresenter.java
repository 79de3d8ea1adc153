/*
 * Loads user info through the repository's remote source and reports success or failure to a
 * BettingView. The view field is assigned from outside and cleared by detach, so every callback
 * checks it for null: a response can arrive after detach. Subscriptions are collected in one
 * CompositeDisposable so that detach can cancel them. The Match, Order and News consumer classes
 * read this presenter's view and tag fields in the same way.
 */
package app.betting;

import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import io.reactivex.internal.functions.Functions;
import logging.Logger;
import kotlin.jvm.internal.Reflection;

public final class BettingPresenter implements BettingContract {

    /**
     * Null until a caller assigns it, and null again after detach.
     */
    public BettingView view;

    public final UserRepository repository;

    public final String tag;

    public final CompositeDisposable disposables;

    @Inject
    public BettingPresenter(UserRepository repository) {
        this.repository = repository;
        // The log tag is the simple class name, resolved once through Kotlin reflection.
        tag = Reflection.getOrCreateKotlinClass(BettingPresenter.class).getSimpleName();
        disposables = new CompositeDisposable();
    }

    public void detach() {
        this.view = null;
        // Unlike dispose, clear cancels the pending subscriptions but leaves the container usable,
        // so loadUser can run again after the view is reattached.
        disposables.clear();
    }

    public void loadUser() {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(RemoteSource.getUserInfoWithDefaults(repository.remoteSource, null, null, 3))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        Result result = (Result) o;
                        // A Result that is not OK still carries a code and a description; both go
                        // to the view, and the description is also logged as a warning.
                        if (result.OK()) {
                            BettingView view = BettingPresenter.this.view;
                            if (view != null) {
                                view.showUser((User) result.getData());
                            }
                        } else {
                            BettingView view = BettingPresenter.this.view;
                            if (view != null) {
                                view.showLoadError(result.getCode(), result.getDescription());
                            }
                            Logger.tag(tag).warn(result.getDescription());
                        }
                    }
                }, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        // A stream error carries no server code, so the view gets an empty code
                        // and a generic description.
                        Throwable error = (Throwable) o;
                        Logger.tag(tag).logThrowable(error);
                        BettingView view = BettingPresenter.this.view;
                        if (view != null) {
                            view.showLoadError("", "error");
                        }
                    }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        disposables.add(disposable);
    }
}
