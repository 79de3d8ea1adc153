/*
 * Holds one CompositeDisposable, created fresh for each injected instance, for collecting
 * subscriptions that are disposed of together.
 */
package app.news.detail.match;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;

public final class MatchDisposables {
    public final CompositeDisposable disposables;

    @Inject
    public MatchDisposables(UserRepository repository) {
        this.disposables = new CompositeDisposable();
    }
}
