/*
 * Base for a setting row binding. It keeps a description TextView and a bindable SettingItem
 * field, which is set through the abstract setSettingItem. Subclasses find the views and supply
 * the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.SettingItem;

public abstract class SettingItemBaseBinding extends ViewDataBinding {

    @Bindable
    public SettingItem settingItem;

    @NonNull
    public final TextView descriptionText;

    public SettingItemBaseBinding(Object _bindingComponent, View _root,int _localFieldCount
        ,AppCompatImageView imageView
        ,TextView descriptionText
) {    super(_bindingComponent, _root, _localFieldCount);
        this.descriptionText = descriptionText;
    }

    public abstract void setSettingItem(@Nullable SettingItem SettingItem);

}
