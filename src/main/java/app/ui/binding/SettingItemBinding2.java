/*
 * Abstract data-binding base for a setting row. It has final handles to an icon image view and a
 * value text view, and it declares a bindable SettingItem field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SettingItemBinding2 extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView valueView;
    // variables
    @Bindable
    public net.galsavo.gaming.data.entities.SettingItem settingItem;

    public SettingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.valueView = valueView;
    }

    /**
     * Subclasses implement this setter for the bindable item, and the nullable parameter means a
     * null item must be accepted.
     */
    public abstract void setSettingItem(@Nullable net.galsavo.gaming.data.entities.SettingItem settingItem);
}
