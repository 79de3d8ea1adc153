package app.client.common.ui.mine.profile.modify;

import d0.a0.c.y_2;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.Result;

import o0.a.e0.f_2;
import o0.a.f0.e.b.m;

public final class ModifyPresenter implements ModifyPresenterContract {

    public final o0.a.c0.b disposables;
    public final UserRepository repository;
    public ModifyView view;

    public final String tag = y_2.a(ModifyPresenter.class).e();

    @Inject
    public ModifyPresenter(UserRepository userRepository) {
        this.repository = userRepository;
        this.disposables = new o0.a.c0.b();
    }

    public void detach() {
        this.view = null;
        this.disposables.d();
    }

    /**
     * field only labels the view callbacks and never goes to the server. The other five strings
     * are passed in order, with null inserted as the fourth argument.
     */
    public void modify(final String field, String str, String str2, String str3, String str4, String str5) {
        o0.a.c0.c subscription = d0.a.a.a.v0.l.c1.b.y0(this.repository.gaming.api.updateUserInfo(str, str2, str3, null, str4, str5)).p(new f_2() {
            @Override
            public void accept(Object obj) {
                Result result = (Result) obj;
                // On success the view gets the field name, not the server description.
                if (result.OK()) {
                    ModifyView view = ModifyPresenter.this.view;
                    if (view != null) {
                        view.showSuccess(field);
                        return;
                    }
                    return;
                }
                ModifyView view2 = ModifyPresenter.this.view;
                if (view2 != null) {
                    view2.showError(field, result.getDescription());
                }
            }
        }, new f_2() {
            @Override
            public void accept(Object obj) {
                v0.a.a.a(ModifyPresenter.this.tag).c((Throwable) obj);
                ModifyView view = ModifyPresenter.this.view;
                if (view != null) {
                    // A thrown error always shows this fixed text, whatever the throwable says.
                    view.showError(field, "修改失败");
                }
            }
        }, o0.a.f0.b.a.c, m.INSTANCE);
        // The subscription goes into the same container that detach works on.
        this.disposables.b(subscription);
    }
}
