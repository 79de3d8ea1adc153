package app.login;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;

/**
 * Shows the reset result on success; a failed result is only logged and the view is not told.
 */
public final class PasswordResetConsumer<T> implements f_2<Result<String>> {
    public final LoginPresenter presenter;

    public PasswordResetConsumer(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<String> result) {
        if (result.OK()) {
            LoginView view = presenter.view;
            if (view != null) {
                view.showPasswordResetResult(result.getData());
            }
        } else {
            // Log the error description
            v0.a.a.a(presenter.tag)
                    .b(result.getDescription());
        }
    }
}
