/*
 * Login screen that collects a phone number, a verification code and an optional invite code, and
 * reacts to the presenter's results. initView binds this view into the injected presenter, sets up
 * the toolbar and ClickListener instances, and fetches a key on a fresh start. The LoginView
 * methods are the presenter's way back into this screen: they show toasts, drive the code button
 * countdown and write login state into UserPreferences. onLoginSuccess stores the session, rebinds
 * the push alias and requests user info. showProfile announces the user on EventBus and leaves the
 * screen. View lookups go through findViewCached, whose cache is cleared when the view is
 * destroyed.
 */
package net.galsavo.gaming.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import app.generated.binding.UserPreferences;
import app.login.LoginContract;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.login.PasswordResetConsumer;
import app.login.LoginErrorLogger;
import app.login.UserErrorLogger;
import app.login.UserResultConsumer;
import app.util.CommonUtils;
import app.bus.EventBus;
import app.bus.ToastHelper;
import app.bus.UserHolder;

import d0.a.a.a.v0.l.c1.b;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.User;
import net.galsavo.gaming.data.entities.UserType;
import net.galsavo.gaming.main.recommend.web.WebDelegate;
import net.galsavo.gaming.widgets.AutoLinkTextView;
import net.galsavo.gaming.widgets.count.CountDownButton;

import kotlin.LazyKt;

public final class LoginDelegate extends BaseAppCompatDelegate implements LoginView {

    public final String tag = "LoginDelegate";

    /**
     * Starts empty and is replaced by showLoginMessage, and ClickListener sends it with the
     * sign-in request.
     */
    public String verifyKey = "";

    @Inject
    public LoginContract presenter;

    @Inject
    public ToastHelper toast;

    /**
     * Maps view ids to views looked up from the root view, and is created on the first
     * findViewCached call.
     */
    public HashMap viewCache;
    /**
     * The push agent is obtained on first use, with the context available at that moment, and
     * reused afterwards.
     */
    public final Lazy pushAgent$delegate = LazyKt.lazy(new Function0<PushAgent>() {
        @Override
        public PushAgent invoke() {
            return PushAgent.getInstance(LoginDelegate.this.getContext());
        }
    });

    @Override
    public void showLoginError(String message) {
        CommonUtils.hideSoftInputFromFragment(this);
        ToastHelper toastHelper = this.toast;
        if (toastHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toast");
        }

        toastHelper.showToast(message);
        // A login error also clears the stored cookies, not just reports the message.
        UserPreferences.INSTANCE.setCookies("");
    }

    @Override
    public void showError(String message) {
        // Besides the toast, a failed request stops the code button countdown.
        ToastHelper toastHelper = this.toast;
        if (toastHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toast");
        }

        toastHelper.showToast(message);
        ((CountDownButton) this.findViewCached(R.id.codeBtn)).stopCountDown();
    }

    @Override
    public void showPasswordResetResult(String message) {
        // A null message leaves the stored password key unchanged.
        if (message != null) {
            UserPreferences preferences = UserPreferences.INSTANCE;
            UserPreferences.passwordKeyDelegate.setValue(preferences, UserPreferences.delegatedProperties[2], message);
        }
    }

    @Override
    public void showLoginMessage(String message) {
        ((CountDownButton) this.findViewCached(R.id.codeBtn)).setEnableCountDown(true);
        // The countdown is enabled either way, and only a non-null message replaces verifyKey.
        if (message != null) {
            this.verifyKey = message;
        }

    }

    @Override
    public void showProfile(User user) {
        CommonUtils.hideSoftInputFromFragment(this);
        ToastHelper toastHelper = this.toast;
        if (toastHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toast");
        }

        String value;
        // A null user gives a null toast text and a null id for the analytics sign-in.
        if (user != null) {
            value = user.getUname();
        } else {
            value = null;
        }

        toastHelper.showToast(value);
        ((CountDownButton) this.findViewCached(R.id.codeBtn)).stopCountDown();
        if (user != null) {
            value = user.getId();
        } else {
            value = null;
        }

        MobclickAgent.onProfileSignIn(value);
        // The user is wrapped in a UserHolder and pushed to EventBus.subject for other listeners,
        // then pop leaves this screen.
        UserHolder holder = new UserHolder();
        holder.user = user;
        EventBus.subject.onNext(holder);
        this.pop();
    }

    @Override
    public void onLoginSuccess(User user) {
        // Nothing is stored or requested unless both the user and its cookie are non-null. After
        // the preferences are written, the user's push alias is deleted and then added again under
        // the same alias type, and each call reports through an AliasCallback.
        if ((user != null ? user.getCookie() : null) != null) {
            // Preference values are written through their property delegates
            UserPreferences preferences = UserPreferences.INSTANCE;
            String userId = user.getId();
            UserPreferences.userIdDelegate.setValue(preferences, UserPreferences.delegatedProperties[1], userId);
            UserPreferences.INSTANCE.setCookies(user.getCookie());
            preferences = UserPreferences.INSTANCE;
            UserType memberSort = user.getMember_sort();
            // The flag is true only when the member sort's tid equals "200", and a missing member
            // sort gives false.
            boolean isOrderOfUser = Intrinsics.areEqual(memberSort != null ? memberSort.getTid() : null, "200");
            UserPreferences.orderOfUserDelegate.setValue(preferences, UserPreferences.delegatedProperties[0], isOrderOfUser);
            if (user.getInvitationcode() != null) {
                String invitationcode = user.getInvitationcode();
                if (invitationcode == null) {
                    Intrinsics.throwNpe();
                }

                if (invitationcode.length() > 0) {
                    preferences = UserPreferences.INSTANCE;
                    invitationcode = user.getInvitationcode();
                    if (invitationcode == null) {
                        Intrinsics.throwNpe();
                    }

                    // The invite code must be numeric: "15" sets the flag true, "0" sets it false,
                    // and a non-numeric code throws NumberFormatException. An empty code skips
                    // this write.
                    boolean bindInviteCode = Integer.parseInt(invitationcode) > 0;
                    UserPreferences.bindInviteCodeDelegate.setValue(preferences, UserPreferences.delegatedProperties[8], bindInviteCode);
                }
            }

            ((PushAgent) this.pushAgent$delegate.getValue()).deleteAlias(user.getId(), "ALIAS_TYPE_PROD_DJD", new AliasCallback(0, this));
            ((PushAgent) this.pushAgent$delegate.getValue()).addAlias(user.getId(), "ALIAS_TYPE_PROD_DJD", new AliasCallback(1, this));
            LoginContract contract = this.presenter;
            if (contract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }

            LoginPresenter loginPresenter = (LoginPresenter) contract;
            // getUserInfo is called with both arguments null, and its subscription joins the
            // presenter's disposables.
            Disposable disposable = b.y0(loginPresenter.dataStore.remoteSource.emperorApi.getUserInfo(null, null))
                    .subscribe(new UserResultConsumer<>(loginPresenter), new UserErrorLogger<>(loginPresenter),
                            Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            loginPresenter.disposables.add(disposable);
        }
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached after the view is gone, and then the view cache is cleared so
        // later lookups cannot return views of the old hierarchy.
        super.onDestroyView();
        LoginContract contract = this.presenter;
        if (contract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        ((LoginPresenter) contract).detach();
        this.onViewDestroyed();
    }

    @Override
    public void initView(View rootView, Bundle savedState) {
        // The presenter gets this view before any request below is started.
        LoginContract contract = this.presenter;
        if (contract == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        ((LoginPresenter) contract).view = this;
        this.getProxyActivity().setSupportActionBar((Toolbar) this.findViewCached(R.id.toolbar));
        ActionBar supportActionBar = this.getProxyActivity().getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        ((Toolbar) this.findViewCached(R.id.toolbar)).setNavigationOnClickListener(new ClickListener(0, this));
        ((TextView) this.findViewCached(R.id.toolbarTitle)).setTextColor(this.getResources().getColor(R.color.color_ff292c35));
        ((TextView) this.findViewCached(R.id.toolbarTitle)).setText(this.getString(R.string.txt_login));
        ((AutoLinkTextView) this.findViewCached(R.id.protocol)).setOnClickCallBack(new AutoLinkTextView.OnLinkClickListener() {
            @Override
            public final void onLinkClick(int position) {
                // Only the first link opens the membership agreement page in a WebDelegate, and
                // other positions are ignored.
                if (position == 0) {
                    LoginDelegate delegate = LoginDelegate.this;
                    String url = "http://agreement.example/djd/Magreement_h5.html";
                    String title = delegate.getString(R.string.membership_service_agreement);
                    WebDelegate webDelegate = WebDelegate.Companion.newInstance(title, url);
                    delegate.getHelper().start(webDelegate);
                }

            }
        });
        ((AppCompatImageView) this.findViewCached(R.id.clear)).setOnClickListener(new ClickListener(1, this));
        ((CountDownButton) this.findViewCached(R.id.codeBtn)).setOnClickListener(new ClickListener(2, this));
        ((AppCompatButton) this.findViewCached(R.id.begin)).setOnClickListener(new ClickListener(3, this));
        // The key is fetched only on a fresh start, and with saved state none is requested.
        if (savedState == null) {
            contract = this.presenter;
            if (contract == null) {
                Intrinsics.throwUninitializedPropertyAccessException("presenter");
            }

            LoginPresenter loginPresenter = (LoginPresenter) contract;
            Disposable disposable = b.y0(loginPresenter.dataStore.remoteSource.emperorApi.getKey())
                    .subscribe(new PasswordResetConsumer<>(loginPresenter), new LoginErrorLogger<>(loginPresenter),
                            Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            loginPresenter.disposables.add(disposable);
        }
    }

    @Override
    public void onViewDestroyed() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.delegate_login;
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // On a miss, the view is looked up from the root view and stored. Without a root view,
        // null is returned and nothing is cached. A null lookup result is stored too, but because
        // get then returns null again, the lookup is simply retried next time.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
