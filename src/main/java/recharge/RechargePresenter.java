/*
 * Drives the recharge screen. attach stores the view and subscribes to ActivatedFlag events from
 * the event bus. loadRechargeItems fetches user info and builds the rows the screen lists. detach
 * nulls the view and clears every subscription. The order and user-number callbacks in this
 * package read the public view and tag fields, so they follow the same lifecycle. Results of
 * loadRechargeItems reach the screen only while a view is attached.
 */
package recharge;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.base.BaseView;
import app.bus.ActivatedFlag;
import app.bus.EventBus;
import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import kotlin.jvm.internal.Reflection;

import net.galsavo.gaming.data.entities.Amount;
import net.galsavo.gaming.data.entities.Category;
import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.User;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;
import logging.Logger;

public final class RechargePresenter implements RechargePresenterBase {
    public final String tag;
    public RechargeView view;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final UserRepository repository;

    /**
     * UserInfoCallback keeps the view passed here, not the presenter's field, so after detach it
     * would still refer to that view. Clearing disposables in detach is what stops it.
     */
    public void attach(BaseView view) {
        RechargeView rechargeView = (RechargeView)view;
        this.view = rechargeView;
        // ON_ERROR_MISSING sends any bus error to RxJava's global error hook instead of handling
        // it here.
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(ActivatedFlag.class))
                .subscribe(new UserInfoCallback<>(this, rechargeView), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }

    public void detach() {
        this.view = null;
        this.disposables.clear();
    }

    /**
     * Fetches user info through the defaults helper with null, null and 3. A Result, whether OK or
     * not, always ends with the full item list being shown.
     */
    public void loadRechargeItems() {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(RemoteSource.getUserInfoWithDefaults(this.repository.remoteSource, null, null, 3))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Result result = (Result) o;
                        List<Object> items = new ArrayList<>();
                        Category accountBalanceCategory = new Category(0, "账户余额");
                        Category userNumberCategory;
                        // On success the number row holds the user's number, or null when the
                        // result has no User. On failure it holds "0", and the error is reported
                        // before the list is shown.
                        if (result.OK()) {
                            Integer amountCategory = 1;
                            User user = (User) result.getData();
                            String number = null;
                            if (user != null) {
                                number = user.getNumber();
                            }
                            userNumberCategory = new Category(amountCategory, number);
                        } else {
                            Integer amountCategory = 1;
                            userNumberCategory = new Category(amountCategory, "0");
                            Logger.tag(RechargePresenter.this.tag).warn(result.getDescription());
                            RechargeView view = RechargePresenter.this.view;
                            if (view != null) {
                                view.showRechargeError(result.getCode(), result.getDescription());
                            }
                        }

                        // Six fixed packages, each first argument ten times the second, from 60/6
                        // up to 6480/648. Only the first gets true as its last argument.
                        Category amountCategory = new Category(0, "充值金额");
                        Amount amount60 = new Amount(60, 6, true);
                        Amount amount180 = new Amount(180, 18, false);
                        Amount amount680 = new Amount(680, 68, false);
                        Amount amount1280 = new Amount(1280, 128, false);
                        Amount amount3080 = new Amount(3080, 308, false);
                        Amount amount6480 = new Amount(6480, 648, false);
                        // The list always has nine entries in this order: balance header, number
                        // row, amount header, then the six amounts.
                        items.add(accountBalanceCategory);
                        items.add(userNumberCategory);
                        items.add(amountCategory);
                        items.add(amount60);
                        items.add(amount180);
                        items.add(amount680);
                        items.add(amount1280);
                        items.add(amount3080);
                        items.add(amount6480);
                        RechargeView view = RechargePresenter.this.view;
                        if (view != null) {
                            view.showAmounts(items);
                        }

                    }
                }, new Consumer() {
            // Stream errors are only logged: unlike a failed Result, no list and no error reach
            // the view.
            @Override
            public void accept(Object o) {
                Throwable e = (Throwable) o;
                Logger.tag(RechargePresenter.this.tag).logThrowable(e);
            }
        }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        this.disposables.add(disposable);
    }

    @Inject
    public RechargePresenter(UserRepository repository) {
        this.repository = repository;
        // The tag resolves to the simple class name, "RechargePresenter", through Kotlin
        // reflection.
        this.tag = Reflection.getOrCreateKotlinClass(RechargePresenter.class).getSimpleName();
    }
}
