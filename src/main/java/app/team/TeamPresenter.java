/*
 * Holds the state shared by a team screen's callbacks: the repository, a disposable container, a
 * log tag taken from the class's Kotlin simple name, and the attached view. TeamResultConsumer and
 * TeamErrorConsumer read view and tag from here.
 */
package app.team;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import app.base.BaseView;
import app.data.repo.UserRepository;
import io.reactivex.disposables.CompositeDisposable;

public final class TeamPresenter implements TeamContract {
    public final UserRepository dataManager;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final String tag = Reflection.getOrCreateKotlinClass(TeamPresenter.class).getSimpleName();
    public TeamView view;

    @Inject
    public TeamPresenter(UserRepository userRepository) {
        this.dataManager = userRepository;
    }

    /**
     * Casts any BaseView to TeamView, so passing a view of another type throws ClassCastException.
     */
    public void attachView(BaseView view) {
        this.view = (TeamView) view;
    }

    /**
     * The view is nulled before clear() runs, so later callbacks skip the view.
     */
    public void detach() {
        this.view = null;
        this.disposables.clear();
    }
}
