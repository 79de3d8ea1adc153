package app.verify;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;

/**
 * Shows the code on success; a failed result is only logged, and nothing appears on screen.
 */
public final class VerifyCodeConsumer<T> implements f_2<Result<String>> {
    public final VerifyPresenter presenter;

    public VerifyCodeConsumer(VerifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Result<String> result) {
        if (result.OK()) {
            VerifyView view = presenter.view;
            if (view != null) {
                view.showCode(result.getData());
            }
        } else {
            // Log the error description
            v0.a.a.a(presenter.tag)
                    .b(result.getDescription());
        }
    }
}
