package app.client.common.ui.mine.account;

import o0.a.e0.f_2;

public final class MyAccountErrorObserver<T> implements f_2 {

    public final MyAccountPresenter presenter;

    public MyAccountErrorObserver(MyAccountPresenter myAccountPresenter) {
        this.presenter = myAccountPresenter;
    }

    @Override
    public void accept(Object obj) {
        // A thrown error reaches the view as an empty status with the text "error", before the
        // throwable goes to the tag handler.
        MyAccountView view = this.presenter.view;
        if (view != null) {
            view.showMessage("", "error");
        }
        v0.a.a.a(this.presenter.tag).c((Throwable) obj);
    }
}
