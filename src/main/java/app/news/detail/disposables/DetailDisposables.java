/*
 * Holds one CompositeDisposable, created fresh for each injected instance, where callers collect
 * subscriptions to dispose of together.
 */
package app.news.detail.disposables;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;

public final class DetailDisposables {
    public final CompositeDisposable disposables;

    @Inject
    public DetailDisposables(UserRepository repository) {
        this.disposables = new CompositeDisposable();
    }
}
