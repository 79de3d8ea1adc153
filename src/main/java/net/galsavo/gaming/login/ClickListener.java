/*
 * Handles clicks on the login screen, where type picks the action. Type 0 goes back, 1 clears the
 * phone field, 2 requests a verification code, and 3 signs in or registers. owner is the
 * LoginDelegate whose cached views, injected presenter and verifyKey each action reads. Requests
 * go through the presenter's remote API with subscribers built from the presenter, and each
 * subscription is added to the presenter's disposables. The sign-in sends the delegate's current
 * verifyKey, which LoginDelegate.showLoginMessage replaces whenever it gets a non-null message.
 */
package net.galsavo.gaming.login;

import android.text.Editable;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

import app.login.ErrorMessageConsumer;
import app.login.LoginStatusConsumer;
import app.login.LoginContract;
import app.login.LoginErrorConsumer;
import app.login.LoginPresenter;
import app.login.LoginSuccessConsumer;

import d0.a.a.a.v0.l.c1.b;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import net.galsavo.gaming.R;
import net.galsavo.gaming.widgets.count.CountDownButton;

public final class ClickListener implements View.OnClickListener {

    public final int type;

    public final Object owner;

    @Override
    public final void onClick(View view) {
        switch(this.type) {
        case 0:
            ((LoginDelegate)this.owner).getProxyActivity().onBackPressed();
            break;
        case 1:
            ((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.phone)).getEditableText().clear();
            ((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.phone)).requestFocus();
            break;
        case 2:
            String phone = String.valueOf(((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.phone)).getText());
            // isBlank treats whitespace-only input as empty. Blank input instead disables the
            // countdown, refocuses the phone field and shows an error on it.
            if (!StringsKt.isBlank(phone)) {
                LoginContract contract = ((LoginDelegate)this.owner).presenter;
                // Throws UninitializedPropertyAccessException if the presenter was never injected,
                // before any request is made.
                if (contract == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                }

                String number = String.valueOf(((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.phone)).getText());
                LoginPresenter loginPresenter = (LoginPresenter) contract;
                // RequestMax asks for every item. The code button's countdown is enabled right
                // after the request is sent, not when it answers.
                Disposable disposable = b.y0(loginPresenter.dataStore.remoteSource.emperorApi.getCode(number))
                        .subscribe(new LoginStatusConsumer<>(loginPresenter), new ErrorMessageConsumer<>(loginPresenter),
                                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                loginPresenter.disposables.add(disposable);
                ((CountDownButton)((LoginDelegate)this.owner).findViewCached(R.id.codeBtn)).setEnableCountDown(true);
            } else {
                ((CountDownButton)((LoginDelegate)this.owner).findViewCached(R.id.codeBtn)).setEnableCountDown(false);
                ((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.phone)).requestFocus();
                ((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.phone)).setError((CharSequence)"手机号码不能为空");
            }
            break;
        case 3:
            Editable phoneText = ((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.phone)).getText();
            // getText can return null, and this check then throws NullPointerException.
            if (phoneText == null) {
                Intrinsics.throwNpe();
            }

            // The phone is checked before the code, so each click flags only the first blank
            // field.
            if (StringsKt.isBlank((CharSequence)phoneText)) {
                ((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.phone)).setError((CharSequence)"手机号码不能为空");
            } else {
                Editable verifyText = ((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.verify)).getText();
                if (verifyText == null) {
                    Intrinsics.throwNpe();
                }

                if (StringsKt.isBlank((CharSequence)verifyText)) {
                    ((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.verify)).setError((CharSequence)"验证码不能为空");
                } else {
                    LoginContract contract = ((LoginDelegate)this.owner).presenter;
                    if (contract == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    }

                    String uname = String.valueOf(((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.phone)).getText());
                    String verify = String.valueOf(((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.verify)).getText());
                    // verifyKey is whatever the delegate holds at click time, and it stays empty
                    // until showLoginMessage stores a non-null message.
                    String verifyKey = ((LoginDelegate)this.owner).verifyKey;
                    String inviteCode = String.valueOf(((TextInputEditText)((LoginDelegate)this.owner).findViewCached(R.id.inviteCode)).getText());
                    LoginPresenter loginPresenter = (LoginPresenter) contract;
                    // signInOrUp receives the phone, code, key and invite code in that order, and
                    // the invite field is sent even when empty.
                    Disposable disposable = b.y0(loginPresenter.dataStore.remoteSource.emperorApi.signInOrUp(uname, verify, verifyKey, inviteCode))
                            .subscribe(new LoginSuccessConsumer<>(loginPresenter), new LoginErrorConsumer<>(loginPresenter),
                                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                    loginPresenter.disposables.add(disposable);
                }
            }
            break;
        default:
            // Unknown types throw NullPointerException.
            throw null;
        }

    }

    public ClickListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }
}
