/*
 * Binds a RewardList into a nested list view, building a fresh adapter on each bind that renders
 * every Reward row with RewardItemBinder.
 */
package app.reward;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ListBaseBinding;

import net.galsavo.gaming.data.entities.Reward;
import net.galsavo.gaming.data.entities.RewardList;

import outline.Outline;

import com.drakeet.multitype.MultiTypeAdapter;

public final class RewardListBinder extends BindingItemAdapter{
    
    @Override
    public int layoutId() {
        return 2131493153;
    }
    
    @Override
    public void bind(ViewDataBinding viewBinding, Object data, int position){
        ListBaseBinding binding = (ListBaseBinding) viewBinding;
        RewardList rewardList = (RewardList) data;
        // With null or empty rows nothing is set here, and the list's current adapter is left
        // untouched.
        if (rewardList.getRows() != null && !rewardList.getRows().isEmpty()){
            MultiTypeAdapter adapter = Outline.newAdapter(binding.list, false);
            // Only Reward is registered, so every entry in getRows() must be a Reward to get a
            // binder.
            adapter.register(Reward.class, new RewardItemBinder());
            adapter.setItems(rewardList.getRows());
            binding.list.setAdapter(adapter);
        }
    }
}
