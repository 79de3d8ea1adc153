/*
 * Binds a SettingItem onto a SettingItemBaseBinding row as a whole. ItemTypeSelector picks this
 * binder for types 0 and 2.
 */
package app.setting;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.SettingItemBaseBinding;

import net.galsavo.gaming.data.entities.SettingItem;

public final class SettingPlainItemBinder extends BindingItemAdapter{

    @Override
    public int layoutId() {
        return 2131493160;
    }
    
    @Override
    public void bind(ViewDataBinding viewBinding, Object data, int position){
        SettingItemBaseBinding itemByLayout = (SettingItemBaseBinding) viewBinding;
        SettingItem item = (SettingItem) data;
        itemByLayout.setSettingItem(item);
    }
}
