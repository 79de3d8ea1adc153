/*
 * Abstract binding for an option row with a check box, a title TextView and a subtitle TextView,
 * plus a bindable NewsDetail.Option that subclasses receive through setOption. The constructor
 * stores the three views and passes the root and the local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.NewsDetail;

public abstract class OptionBinding extends ViewDataBinding {
    public OptionBinding(Object bindingComponent, View root, int localFieldCount,
                            AppCompatCheckBox checkBox, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setOption(@Nullable NewsDetail.Option option);

    @NonNull
    public final AppCompatCheckBox checkBox;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @Bindable
    public NewsDetail.Option mOption;

}
