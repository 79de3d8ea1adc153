/*
 * Binds one Reward into a score row: the change as a signed amount, and its creation time
 * formatted two ways.
 */
package app.reward;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ScoreItemBinding;
import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.Reward;

public final class RewardItemBinder extends BindingItemAdapter{
    
    @Override
    public int layoutId() {
        return 2131493154;
    }
    
    @SuppressLint("SetTextI18n")
    @Override
    public void bind(ViewDataBinding viewBinding, Object data, int position){
        ScoreItemBinding binding = (ScoreItemBinding) viewBinding;
        Reward item = (Reward) data;
        // Always prefixes "+", so a change of 50 shows as "+50" followed by the unit suffix.
        binding.valueView.setText("+"+item.getChange()+"钻石");
        // The same createtime feeds both views, through formatDay here and formatTimestamp on the
        // next line.
        binding.timeView.setText(CommonUtils.formatDay(item.getCreatetime()));
        binding.labelView.setText(CommonUtils.formatTimestamp(item.getCreatetime()));
    }
}
