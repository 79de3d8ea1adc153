package app.user.detail;

import o0.a.e0.f_2;

/**
 * On a thrown failure, shows code "0" with message "error" and always logs the throwable.
 */
public final class UserDetailErrorConsumer<T> implements f_2<Throwable> {
    public final UserDetailPresenterImpl presenter;

    @Override
    public final void accept(Throwable e) {
        UserDetailView view = this.presenter.view;
        if (view != null) {
            view.showUserError("0", "error");
        }
        v0.a.a.a(this.presenter.tag).c(e);
    }

    public UserDetailErrorConsumer(UserDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
