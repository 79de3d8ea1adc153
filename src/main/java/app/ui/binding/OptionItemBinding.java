/*
 * Abstract data-binding base for an option row. It has a bindable Option field and final handles
 * to the row's odds and title text views, which a subclass supplies.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class OptionItemBinding extends ViewDataBinding {

    @Bindable
    public net.galsavo.gaming.data.entities.NewsDetail.Option mOption;
    @NonNull
    public final android.widget.TextView oddsText;
    @NonNull
    public final android.widget.TextView titleText;

    public OptionItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox checkBox
        , android.widget.TextView oddsText
        , android.widget.TextView titleText
    ) {
        // The base binding is set up before the two text view handles are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.oddsText = oddsText;
        this.titleText = titleText;
    }
}
