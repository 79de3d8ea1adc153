/*
 * Abstract binding for an order row holding an image, two TextViews and a nested
 * ExpertOrderItemBinding. The constructor stores the views and links the nested binding to this
 * one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class OrderBinding extends ViewDataBinding {
    public OrderBinding(Object bindingComponent, View root, int localFieldCount,
                           AppCompatImageView image, ExpertOrderItemBinding orderItem, TextView titleText, TextView timeText) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        this.orderItem = orderItem;
        // Makes this binding the container of orderItem, so rebind requests from orderItem go
        // through this binding.
        setContainedBinding(this.orderItem);
        this.titleText = titleText;
        this.timeText = timeText;
    }

    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ExpertOrderItemBinding orderItem;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView titleText;

}
