/*
 * Sends a profile update to the remote user API and reports the outcome to the attached view,
 * labelled with the name of the field being changed. The field argument is not sent; it only tags
 * the success and error callbacks. Both callbacks check the view first, because detach sets it to
 * null.
 */
package app.client.common.ui.mine.profile.modify;

import kotlin.jvm.internal.Reflection;

import javax.inject.Inject;

import app.data.repo.UserRepository;

import net.galsavo.gaming.data.entities.Result;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class ModifyPresenter implements ModifyPresenterContract {

    public final CompositeDisposable disposables;
    public final UserRepository repository;
    public ModifyView view;

    /**
     * The Kotlin simple class name, so the log tag is "ModifyPresenter".
     */
    public final String tag = Reflection.getOrCreateKotlinClass(ModifyPresenter.class).getSimpleName();

    @Inject
    public ModifyPresenter(UserRepository userRepository) {
        this.repository = userRepository;
        this.disposables = new CompositeDisposable();
    }

    public void detach() {
        this.view = null;
        this.disposables.clear();
    }

    public void modify(final String field, String str, String str2, String str3, String str4, String str5) {
        // The five strings go to updateUserInfo in order, with null as the fourth argument.
        // Completion is a no-op, and RequestMax requests unbounded items on subscribe. Each call
        // adds its own subscription to disposables.
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(this.repository.remoteSource.emperorApi.updateUserInfo(str, str2, str3, null, str4, str5)).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                Result result = (Result) obj;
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
                    // A failed Result shows the server's own description for this field.
                    view2.showError(field, result.getDescription());
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) {
                Logger.tag(ModifyPresenter.this.tag).logThrowable((Throwable) obj);
                ModifyView view = ModifyPresenter.this.view;
                if (view != null) {
                    // A stream error is logged first, then the view shows a fixed message instead
                    // of the Throwable's text.
                    view.showError(field, "修改失败");
                }
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(subscription);
    }
}
