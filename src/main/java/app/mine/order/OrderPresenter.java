/*
 * Presenter that loads the user's orders and reports results through an OrderView. loadMyOrders
 * subscribes to the remote order call and adds the subscription to a CompositeDisposable. detach
 * drops the view and clears that composite, so pending requests are disposed and late callbacks
 * find no view. The consumer classes in this package read the public view and tag fields the same
 * way.
 */
package app.mine.order;

import kotlin.jvm.internal.Reflection;

import app.data.repo.UserRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.util.List;

import javax.inject.Inject;

import logging.Logger;

import net.galsavo.gaming.data.entities.MyOrder;
import net.galsavo.gaming.data.entities.Result;

public final class OrderPresenter implements OrderPresenterContract {

    public final UserRepository repository;
    public final CompositeDisposable disposables;
    public OrderView view;

    public final String tag;

    @Inject public OrderPresenter(UserRepository repository) {
        this.repository = repository;
        // The tag is this class's Kotlin simple name, "OrderPresenter", so every consumer logs
        // under it.
        tag = Reflection.getOrCreateKotlinClass(OrderPresenter.class).getSimpleName();
        disposables = new CompositeDisposable();
    }

    public void detach() {
        view = null;
        disposables.clear();
    }

    /**
     * The mid is passed unchanged to getMyOrder. Subscribing with an empty completion action and
     * RequestMax requests an unbounded number of items, so every emitted Result is handled.
     */
    public void loadMyOrders(String mid) {
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(repository.remoteSource.emperorApi.getMyOrder(mid))
            .subscribe(new Consumer() {
                @Override public void accept(Object o) {
                    Result result = (Result) o;
                    if (result.OK()) {
                        OrderView view = OrderPresenter.this.view;
                        if (view != null) view.showOrders((List<MyOrder>) result.getData());
                    } else {
                        OrderView view = OrderPresenter.this.view;
                        if (view != null) view.showMyOrdersError(result.getCode(), result.getDescription());
                        Logger.tag(OrderPresenter.this.tag).warn(result.getCode() + " -- " + result.getDescription());
                    }
                }
            }, new Consumer() {
                @Override public void accept(final Object o) {
                    Throwable throwable = (Throwable) o;
                    OrderView view = OrderPresenter.this.view;
                    // A thrown error shows an empty code and description, unlike a failed Result
                    // above, which forwards the result's own code.
                    if (view != null) view.showMyOrdersError("", "");
                    Logger.tag(OrderPresenter.this.tag).logThrowable(throwable);
                }
            }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);

        disposables.add(disposable);
    }
}
