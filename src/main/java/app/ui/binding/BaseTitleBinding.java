/*
 * Holds a title text and a value text for a two-text row; both fields are set once in the
 * constructor and never reassigned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class BaseTitleBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public BaseTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }
}
