package app.user.detail;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

import o0.a.e0.f_2;

/**
 * Delivers a loaded user to the view. A failed result is shown as an error when a view is attached
 * and is logged even when none is.
 */
public final class UserDetailSuccessConsumer<T> implements f_2<Result<User>> {
    public final UserDetailPresenterImpl presenter;

    @Override
    public final void accept(Result<User> result) {
        if (result.OK()) {
            UserDetailView view = this.presenter.view;
            if (view != null) {
                view.showUser((User) result.getData());
                return;
            }
            return;
        }
        UserDetailView view = this.presenter.view;
        if (view != null) {
            view.showUserError(result.getCode(), result.getDescription());
        }
        v0.a.a.a(this.presenter.tag).b(result.getDescription());
    }

    public UserDetailSuccessConsumer(UserDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }
}
