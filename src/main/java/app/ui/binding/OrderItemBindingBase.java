/*
 * Declares the views of an order row, along with the bindable MyOrder they show. The views run
 * from order id, status, date and total texts to images, a RecyclerView of items and an
 * empty-state text. setOrder is the method a concrete binding implements to receive the order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galsavo.gaming.data.entities.MyOrder;

abstract public class OrderItemBindingBase extends ViewDataBinding {
    @Bindable
    public MyOrder mOrder;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView emptyText;

    /**
     * The twelve view arguments after localFieldCount must come in this order. Most share the
     * TextView type, so a mismatch compiles but links the wrong views.
     */
    public OrderItemBindingBase(Object bindingComponent, View root, int localFieldCount, TextView orderIdText,
            TextView labelText,
            TextView statusText,
            TextView dateText,
            TextView totalText,
            ImageView iconImage,
            TextView priceText,
            TextView quantityText,
            TextView addressText,
            ImageView thumbnailImage,
            RecyclerView itemsList,
            TextView emptyText) {
        super(bindingComponent, root, localFieldCount);
        this.orderIdText = orderIdText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.totalText = totalText;
        this.iconImage = iconImage;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.addressText = addressText;
        this.thumbnailImage = thumbnailImage;
        this.itemsList = itemsList;
        this.emptyText = emptyText;
    }

    public abstract void setOrder(@Nullable MyOrder myOrder);
}
