/*
 * Click handler for one bound order: it flips the order's selected flag and reports the new value
 * to the adapter's OrderCheckListener. Because the flag lives on the model, the next bind of that
 * row shows the same checked state.
 */
package app.news.order;

import android.view.View;

import net.galsavo.gaming.data.entities.NewsDetail;

public final class OrderClickListener implements View.OnClickListener {
    public final OrderBindingAdapter adapter;
    public final NewsDetail.PushOrder order;

    @Override
    public final void onClick(View v) {
        order.setSelected(!order.isSelected());
        adapter.listener.onOrderChecked(order, order.isSelected());
    }

    public OrderClickListener(OrderBindingAdapter adapter, NewsDetail.PushOrder order) {
        this.adapter = adapter;
        this.order = order;
    }
}
