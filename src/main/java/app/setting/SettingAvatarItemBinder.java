/*
 * Binds a SettingItem onto a SettingItemBinding3 row as a whole. ItemTypeSelector picks this
 * binder for any type other than 0 and 2.
 */
package app.setting;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.SettingItemBinding3;

import net.galsavo.gaming.data.entities.SettingItem;

public final class SettingAvatarItemBinder extends BindingItemAdapter {
    
    @Override
    public int layoutId() {
        return 2131493159;
    }
    
    @Override
    public void bind(ViewDataBinding viewBinding, Object data, int position){
        SettingItemBinding3 binding = (SettingItemBinding3) viewBinding;
        SettingItem item = (SettingItem) data;
        binding.setSetting(item);
    }
}
