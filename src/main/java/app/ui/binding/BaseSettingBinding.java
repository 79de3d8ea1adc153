/*
 * Holds the title and value text views of a settings row together with the SettingItem they
 * display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.SettingItem;

abstract public class BaseSettingBinding extends ViewDataBinding {
    @Bindable
    public SettingItem mSetting;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;

    public BaseSettingBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
            TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.valueText = valueText;
    }

    public abstract void setSetting(@Nullable SettingItem settingItem);
}
