/*
 * Binds a settings row by setting the whole SettingItem on a BaseSettingBinding, which maps its
 * fields to views.
 */
package app.setting;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.BaseSettingBinding;

import net.galsavo.gaming.data.entities.SettingItem;

public final class SettingSwitchItemBinder extends BindingItemAdapter{
    
    @Override
    public int layoutId() {
        return 2131493176;
    }
    
    @Override
    public void bind(ViewDataBinding viewBinding, Object data, int position){
        // The cast fails if the binding passed in is of another type.
        BaseSettingBinding binding = (BaseSettingBinding) viewBinding;
        SettingItem item = (SettingItem) data;
        binding.setSetting(item);
    }
}
