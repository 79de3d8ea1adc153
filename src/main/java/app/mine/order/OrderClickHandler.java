/*
 * Click handler for an order row. It forwards the order it was built with to the binder's
 * OnOrderClickListener and does nothing when the binder has no listener.
 */
package app.mine.order;

import android.view.View;

import net.galsavo.gaming.data.entities.MyOrder;

public final class OrderClickHandler implements View.OnClickListener {
    public final OrderBinder binder;
    public final MyOrder order;

    public OrderClickHandler(OrderBinder orderBinder, MyOrder order) {
        this.binder = orderBinder;
        this.order = order;
    }

    @Override
    public final void onClick(View view) {
        if (binder.listener != null) {
            binder.listener.onOrderClick(this.order);
        }
    }
}
