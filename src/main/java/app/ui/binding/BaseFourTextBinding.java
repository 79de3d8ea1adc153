/*
 * Gives typed access to four text views of a row: title, value, count and status.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class BaseFourTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;

    /**
     * scoreLayout sits second in the argument list. Callers must follow this exact order, because
     * the TextView arguments share a type: a swap still compiles but wires the wrong views.
     */
    public BaseFourTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            FrameLayout scoreLayout,
            TextView valueText,
            TextView countText,
            TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
        this.countText = countText;
        this.statusText = statusText;
    }
}
