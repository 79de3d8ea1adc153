/*
 * Shows the splash layout, asks the verify presenter for a key through the remote API, stores any
 * code it gets in UserPreferences, and opens the main delegate after two seconds. initView
 * connects this view to the presenter and adds the subscription to the presenter's disposables.
 * onDestroyView detaches the presenter and clears the handler queue, so the delayed navigation
 * cannot run after the view is gone.
 */
package net.galsavo.gaming.splash;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import app.generated.binding.UserPreferences;
import app.verify.VerifyCodeConsumer;
import app.verify.VerifyContract;
import app.verify.VerifyErrorLogger;
import app.verify.VerifyPresenter;
import app.verify.VerifyView;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.main.MainDelegate;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

public final class SplashDelegate extends BaseAppCompatDelegate implements VerifyView {
    public final Handler handler = new Handler();

    @Inject
    public VerifyContract presenter;


    @Override
    public int getLayoutId() {
        return R.layout.delegate_splash;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
//      绑定视图并订阅数据
        VerifyPresenter verifyPresenter = (VerifyPresenter) presenter;
        verifyPresenter.view = this;
        // The result of getKey is passed through y0 before subscribing. RequestMax asks for
        // unbounded items on subscription, and the empty action ignores completion.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(verifyPresenter.dataStore.remoteSource.emperorApi.getKey())
                .subscribe(new VerifyCodeConsumer<>(verifyPresenter), new VerifyErrorLogger<>(verifyPresenter),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Keeping the subscription in the presenter's disposables ties its lifetime to the
        // presenter rather than to this local variable.
        verifyPresenter.disposables.add(disposable);
//       2秒后进入主页面
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
//      进入main代理
                startFragment(new MainDelegate());
            }
        }, 2000);
    }

    @Override
    public void onDestroyView() {
//        注销了
        ((VerifyPresenter) presenter).detach();
        // Passing null removes every queued callback and message on this handler, including the
        // 2000 ms navigation, so startFragment never runs on a destroyed view.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }


    @Override
    public void showCode(String code) {
        // A null code leaves the stored preference unchanged. Index 2 of delegatedProperties picks
        // the property that the verify-code delegate writes.
        if (code != null) {
            UserPreferences.verifyCodeDelegate.setValue(UserPreferences.INSTANCE,
                    UserPreferences.delegatedProperties[2], code);
        }
    }

    @Override
    public void onViewDestroyed() {

    }

}
