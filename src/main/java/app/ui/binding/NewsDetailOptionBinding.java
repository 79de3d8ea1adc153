/*
 * Abstract binding for an option row. It holds the title and odds text views as fields and
 * declares a bindable NewsDetail.Option. The subclass stores the option through setVariable and
 * fills both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.NewsDetail;

public abstract class NewsDetailOptionBinding extends ViewDataBinding {

    @NonNull
    public final TextView oddsText;

    @NonNull
    public final TextView titleText;

    /**
     * Set only through the subclass's setVariable, so that the dirty bit is raised.
     */
    @Bindable
    public NewsDetail.Option mOption;

    public NewsDetailOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CheckBox optionCheck, TextView titleText,
                                   TextView option1Text, TextView option2Text,
                                   TextView oddsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.oddsText = oddsText;
        this.titleText = titleText;
    }
}
