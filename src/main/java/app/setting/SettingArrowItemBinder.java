/*
 * Binds a settings row by setting the whole SettingItem on a SettingItemBinding; the binding, not
 * this class, maps its fields to views.
 */
package app.setting;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.SettingItemBinding;

import net.galsavo.gaming.data.entities.SettingItem;

public final class SettingArrowItemBinder extends BindingItemAdapter{
    
    @Override
    public int layoutId() {
        return 2131493177;
    }
    
    @Override
    public void bind(ViewDataBinding viewBinding, Object data, int position){
        // The cast fails if the binding passed in is of another type.
        SettingItemBinding binding = (SettingItemBinding) viewBinding;
        SettingItem item = (SettingItem) data;
        binding.setSettingItem(item);
    }
}
