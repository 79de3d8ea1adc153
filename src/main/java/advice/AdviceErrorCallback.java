package advice;

import o0.a.e0.f_2;

/**
 * Transport failures use code "0" here, while the recharge callbacks use an empty code.
 */
public final class AdviceErrorCallback<T> implements f_2 {

    public final AdvicePresenter presenter;

    @Override
    public void accept(Object o) {
        Throwable e = (Throwable) o;
        AdviceView view = this.presenter.view;
        if (view != null) {
            view.showAdviceError("0", "error");
        }

        v0.a.a.a(this.presenter.tag).c(e);
    }

    public AdviceErrorCallback(AdvicePresenter presenter) {
        this.presenter = presenter;
    }
}
