/*
 * Binds one MyOrder into an order row. It sets the order on the binding, formats its time, and
 * wires the address text to OrderClickHandler. It then picks an income label and a status image
 * from the match state, order state and win flag. Finally, it fills a nested list with the order's
 * goods through a SelectableAdapter built anew for each bind.
 */
package app.mine.order;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.OrderItemBindingBase;
import app.util.CommonUtils;

import com.drakeet.multitype.MultiTypeAdapter;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.data.entities.Good;
import net.galsavo.gaming.data.entities.MyOrder;

public final class OrderBinder extends BindingItemAdapter<ViewDataBinding, MyOrder> {

    public final OnOrderClickListener listener;

    public OrderBinder(OnOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int layoutId() {
        return 2131493150;
    }

    @Override
    public void bindItem(ViewDataBinding binding, MyOrder data, int position) {
        OrderItemBindingBase b = (OrderItemBindingBase) binding;
        MyOrder order = (MyOrder) data;
        b.setOrder(order);
        b.emptyText.setText(CommonUtils.formatDateMinutes(order.getTime()));
        b.addressText.setOnClickListener(new OrderClickHandler(this, order));

        // The first label shows only when mstate is "1", ostate is "0" and is_win is "1". Every
        // other combination, including null fields, gets the second label.
        if (Intrinsics.areEqual(order.getMstate(), "1") && Intrinsics.areEqual(order.getOstate(),"0")
        && Intrinsics.areEqual(order.is_win(), "1")){
            b.dateText.setText("应得收益");
        }else{
            b.dateText.setText("预期收益");
        }
        // Status badge depends on match state, order state and win flag
        switch (order.getMstate()) {
            // mstate "0" gets the same image whatever ostate and is_win hold. mstate "1" chooses
            // by ostate and is_win below, and no other mstate value sets an image here.
            case "0" :
                b.thumbnailImage.setImageResource(2131231228);
                break;
            case "1":
                if (Intrinsics.areEqual(order.getOstate(), "0")) {
                    if (order.is_win() != null) {
                        if (Intrinsics.areEqual(order.is_win(), "1")) {
                            b.thumbnailImage.setImageResource(2131231224);
                        } else if (Intrinsics.areEqual(order.is_win(),"2")) {
                            // is_win "2" picks a different image when ostate is "0" than when it
                            // is "1", while is_win "1" uses the same image in both cases.
                            b.thumbnailImage.setImageResource(2131231216);
                        }
                    }
                } else if (Intrinsics.areEqual(order.getOstate(), "1")) {

                    if (order.is_win() != null) {
                        if (Intrinsics.areEqual(order.is_win(), "1")) {
                            b.thumbnailImage.setImageResource(2131231224);
                        } else if (Intrinsics.areEqual(order.is_win(), "2")) {
                            b.thumbnailImage.setImageResource(2131231218);
                        }
                    }
                }
                break;
        }

        // The adapter is cleared first, so a reused row does not keep the previous order's goods
        // when this order has a null or empty goods list.
        b.itemsList.setAdapter(null);
        if (order.getGoods() != null) {
            if (!order.getGoods().isEmpty()) {
                MultiTypeAdapter adapter = new SelectableAdapter();
                adapter.register(Good.class, new GoodItemBinder());
                adapter.setItems(order.getGoods());
                b.itemsList.setAdapter(adapter);
            }
        }
    }

    public interface OnOrderClickListener {
        void onOrderClick(MyOrder bet);
    }

}
