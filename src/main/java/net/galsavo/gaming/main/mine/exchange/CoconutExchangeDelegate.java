/*
 * Lets the user convert an entered amount into coconut points and submit the exchange. The input
 * field's number times 0.054 is shown live, and the confirm button checks the amount against the
 * loaded balance, asks for confirmation, then sends an exchange request through the presenter's
 * remote API. The presenter answers through the CoconutView callbacks. These refresh the user
 * figures, store the link for the exchange-center button, and close dialogs once the exchange
 * finishes. The listeners and callbacks share coconutValue, coconutBalance and url. The
 * presenter's view is assigned in initView, so that must happen before any request whose result
 * has to reach this screen.
 */
package net.galsavo.gaming.main.mine.exchange;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import app.coconut.AddressErrorConsumer;
import app.coconut.AddressResultConsumer;
import app.coconut.CoconutPresenter;
import app.coconut.CoconutPresenterImpl;
import app.coconut.CoconutView;
import app.coconut.ExchangeErrorConsumer;
import app.coconut.ExchangeResultConsumer;
import app.betting.dialog.ConfirmDialog;
import app.bus.ActivatedFlag;
import app.bus.EventBus;
import app.bus.ToastHelper;
import app.util.CommonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.HashMap;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.Coconut;
import net.galsavo.gaming.data.entities.User;

public final class CoconutExchangeDelegate extends BaseAppCompatDelegate implements CoconutView {

    @Inject public ToastHelper toast;

    @Inject public CoconutPresenter presenter;

    /**
     * Maps view ids to looked-up views; filled lazily by findCachedView and emptied in
     * onViewDestroyed.
     */
    public HashMap viewCache;
    /**
     * Most recent confirmation dialog, kept so that both the exchange result and the exchange
     * error callbacks can dismiss it.
     */
    public ConfirmDialog confirmDialog;

    /**
     * Formatted coconut amount for the current input, quoted in the confirmation text; the text
     * watcher sets it to "0.00" whenever the field is empty.
     */
    public String coconutValue = "0";
    /**
     * Upper bound for the entered amount, parsed as a long when confirm is pressed; showUser sets
     * it from the user's cocogc_use value, and it is "0" until then.
     */
    public String coconutBalance = "0";
    /**
     * Target of the exchange-center button; it stays empty, and that button does nothing, until
     * showCoconutText receives a non-empty link.
     */
    public String url = "";

    @Override public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }

    @Override public int getLayoutId() {
        return 2131492934;
    }

    /**
     * Wires the toolbar, notice text, live conversion, confirm flow and exchange-center button,
     * then shows a zero amount.
     */
    @Override public void initView(View container, Bundle state) {
        ((CoconutPresenterImpl) presenter).view = this;

        getProxyActivity().setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        ((TextView) findCachedView(R.id.toolbarTitle)).setTextColor(ContextCompat.getColor(getContext(), 2131099681));
        ((TextView) findCachedView(R.id.toolbarTitle)).setText(getString(2131755313));
        ActionBar ab = getProxyActivity().getSupportActionBar();
        // A missing action bar is turned into a NullPointerException here, so the display options
        // below are never applied to null.
        if (ab == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(
                new NavClickListener(0, this));

        ((AppCompatTextView) findCachedView(R.id.notice)).setText(
                Html.fromHtml(getString(2131755345)));

        ((AppCompatEditText) findCachedView(R.id.inputDiamond))
                .addTextChangedListener(new TextWatcher() {
                    @Override public void beforeTextChanged(CharSequence s, int start, int count,
                            int after) {
                    }

                    @Override public void onTextChanged(CharSequence s, int start, int before,
                            int count) {
                    }

                    @Override public final void afterTextChanged(Editable editable) {
                        // Empty text disables confirm and resets the amount to "0.00"; any other
                        // text enables confirm and recomputes the amount.
                        if (editable != null && editable.length() > 0) {
                            ((AppCompatTextView) findCachedView(R.id.confirm)).setEnabled(
                                    true);
                            // The text is parsed as a long, so the field is expected to hold
                            // digits only; e.g. 1000 gives 1000 * 0.054 = 54.0, then formatted
                            // with the "0.00" pattern.
                            double curDouble = Long.parseLong(editable.toString()) * 0.054;
                            coconutValue = CommonUtils.formatNumber(curDouble, "0.00");
                            updateCoconutText(coconutValue);
                        } else {
                            coconutValue = "0.00";
                            ((AppCompatTextView) findCachedView(R.id.confirm)).setEnabled(false);
                            updateCoconutText(coconutValue);
                        }
                    }
                });

        ((AppCompatTextView) findCachedView(R.id.confirm)).setOnClickListener(
                new View.OnClickListener() {
                    @Override public final void onClick(View view) {
                        CommonUtils.hideSoftInputFromFragment(CoconutExchangeDelegate.this);
                        // The entered amount may equal the balance but not exceed it; e.g. with a
                        // balance of "500", entering 500 opens the dialog while 501 shows the
                        // over-limit toast.
                        if (Long.parseLong(String.valueOf(
                                ((AppCompatEditText) findCachedView(R.id.inputDiamond))
                                        .getText())) <= Long.parseLong(coconutBalance)) {
                            confirmDialog = new ConfirmDialog(activity,
                                    "你确定要兑换 " + coconutValue + " 椰子分吗", null, "确定兑换",
                                    false, false, 52
                            );
                            // Each click builds a new dialog with its own listener, and the
                            // confirm action is what actually sends the request.
                            confirmDialog.confirmListener = new ConfirmDialog.ConfirmListener() {
                                @Override public void onConfirmed() {
                                    showLoadingDialog();
                                    // The amount is read from the field again at confirm time and
                                    // sent as the raw entered text, not as the converted
                                    // coconutValue.
                                    String amount = String.valueOf(
                                            ((AppCompatEditText) findCachedView(R.id.inputDiamond))
                                                    .getText());
                                    CoconutPresenterImpl impl = (CoconutPresenterImpl) presenter;
                                    Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(impl.repository.remoteSource.emperorApi.exchange(amount))
                                            .subscribe(new ExchangeResultConsumer<>(impl), new ExchangeErrorConsumer<>(impl),
                                                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
                                    // The subscription is held by the presenter's disposables, not
                                    // by this fragment.
                                    impl.disposables.add(disposable);
                                }
                            };
                            confirmDialog.show();
                        } else {
                            toast.showCenteredToast("兑换失败，超过兑换上限");
                        }
                    }
                });


        ((AppCompatTextView) findCachedView(R.id.exchangeCenter)).setOnClickListener(
                new NavClickListener(1, this));
        updateCoconutText("0.00");
    }

    /**
     * Only a fresh start loads data: it requests the exchange address, then loads the user; a
     * restored state skips both.
     */
    @Override public void onLazyInitView(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            CoconutPresenterImpl impl = (CoconutPresenterImpl) presenter;
            Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(impl.repository.remoteSource.emperorApi.getCoconutAddress())
                    .subscribe(new AddressResultConsumer<>(impl), new AddressErrorConsumer<>(impl),
                            Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
            impl.disposables.add(disposable);
            ((CoconutPresenterImpl) presenter).loadUser();
        }
    }

    /**
     * A null or empty link is ignored, so any earlier non-empty url is kept.
     */
    @Override public void showCoconutText(String url) {
        if (url != null && url.length() > 0) {
            this.url = url;
        }
    }

    /**
     * A null user leaves every field and the balance unchanged; missing counts fall back to "0" or
     * "0.00" before display.
     */
    @Override public void showUser(User user) {
        if (user != null) {
            String cocogcUse = user.getCocogc_use();
            if (cocogcUse == null) {
                cocogcUse = "0";
            }
            // This is the limit the confirm button checks the entered amount against.
            coconutBalance = cocogcUse;

            ((TextView) findCachedView(R.id.diamondCount)).setText(
                    user.getNumber());
            String cocogc = user.getCocogc_number();
            if (cocogc == null) {
                cocogc = "0.00";
            }
            ((TextView) findCachedView(R.id.coconutCount)).setText(cocogc);
            AppCompatTextView exchangeCount = (AppCompatTextView) findCachedView(R.id.exchangeCount);
            String number = user.getCocogc_use();
            if (number == null) {
                number = "0";
            }
            exchangeCount.setText(getString(2131755327, number));
        }
    }

    @Override public void showUserError(String code,
            String msg) {
        toast.showCenteredToast(msg);
    }

    /**
     * Both dialogs are closed whether or not a result arrived; only a non-null result publishes
     * the activated event, clears the input and reloads the user.
     */
    @Override public void showCoconut(Coconut coconut) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        dismissDialogs();
        if (coconut != null) {
            ActivatedFlag event = new ActivatedFlag();
            event.activated = true;
            EventBus.subject.onNext(event);
            // Clearing the input fires the text watcher, which disables confirm and resets the
            // shown amount to 0.00; reloading the user then refreshes the balance.
            toast.showCenteredToast(getString(2131755346));
            ((AppCompatEditText) findCachedView(R.id.inputDiamond)).setText("");
            ((CoconutPresenterImpl) presenter).loadUser();
        }
    }

    @Override public void showCoconutError(String code, String msg) {
        if (confirmDialog != null) {
            confirmDialog.dismiss();
        }
        dismissDialogs();
        // An empty message falls back to a generic error string from resources.
        if (msg.length() > 0) {
            toast.showCenteredToast(msg);
        } else {
            toast.showCenteredToast(getString(2131755343));
        }
    }

    /**
     * Hides the keyboard before popping and returns true so the back press is consumed here.
     */
    @Override public boolean onBackPressedSupport() {
        CommonUtils.hideSoftInputFromFragment(this);
        popFragment();
        return true;
    }


    /**
     * Colours value.length() characters starting at index 5, so the formatted string must place
     * the value right after its first five characters; e.g. "54.00" colours indices 5 to 9.
     */
    public final void updateCoconutText(String value) {
        String s = getString(2131755365, value);
        SpannableString str = new SpannableString(s);
        int color = getResources().getColor(2131099709);
        str.setSpan(new ForegroundColorSpan(color), 5, 5 + value.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ((AppCompatTextView) findCachedView(R.id.coconuts)).setText(str);
    }

    /**
     * The presenter is detached first, then the superclass tears down, then the cache is cleared
     * so views of the destroyed layout are not reused.
     */
    @Override public void onDestroyView() {
        ((CoconutPresenterImpl) presenter).detachView();
        super.onDestroyView();
        onViewDestroyed();
    }

    @Override public void onViewDestroyed() {
        if (viewCache != null) viewCache.clear();
    }

    /**
     * Looks each id up once and caches the result; before the fragment has a view it returns null
     * without caching, and a stored null is simply looked up again next time.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View container = getView();
            if (container == null) return null;
            view = container.findViewById(id);
            viewCache.put(id, view);
        }

        return view;
    }
}
