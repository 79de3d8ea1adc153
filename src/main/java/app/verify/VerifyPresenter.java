/*
 * Shared state for the verify consumers, which read its view and log tag when each result arrives.
 */
package app.verify;

import app.data.repo.UserRepository;

import kotlin.jvm.internal.Reflection;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public final class VerifyPresenter implements VerifyContract {
    public VerifyView view;
    public final UserRepository dataStore;
    public final String tag;
    public final CompositeDisposable disposables;

    @Inject
    public VerifyPresenter(UserRepository repository) {
        dataStore = repository;
        tag = Reflection.getOrCreateKotlinClass(VerifyPresenter.class).getSimpleName();
        disposables = new CompositeDisposable();
    }

    /**
     * Nulls the view so later results skip the UI; clear disposes subscriptions but keeps the
     * container reusable.
     */
    public void detach() {
        view = null;
        disposables.clear();
    }
}
