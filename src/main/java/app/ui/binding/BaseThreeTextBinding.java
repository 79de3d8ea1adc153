/*
 * Exposes title, date and value text views of a three-text row as final fields, filled once from
 * the views a subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class BaseThreeTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView valueText;

    /**
     * Every argument is a TextView, so callers must keep the order titleText, dateText, valueText;
     * a swap compiles but links the wrong views.
     */
    public BaseThreeTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            TextView dateText,
            TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.dateText = dateText;
        this.valueText = valueText;
    }
}
