/*
 * Binds a settings header row by setting the whole SettingItem on a SettingItemBinding2.
 */
package app.setting;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.SettingItemBinding2;

import net.galsavo.gaming.data.entities.SettingItem;

public final class SettingHeaderItemBinder extends BindingItemAdapter{
    
    @Override
    public int layoutId() {
        return 2131493138;
    }
    
    @Override
    public void bind(ViewDataBinding viewBinding, Object data, int position){
        // The cast fails if the binding passed in is of another type.
        SettingItemBinding2 binding = (SettingItemBinding2) viewBinding;
        SettingItem item = (SettingItem) data;
        binding.setSettingItem(item);
    }
}
