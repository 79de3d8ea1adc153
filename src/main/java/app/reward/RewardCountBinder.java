/*
 * Binds one RewardCount into a row of two texts, each a number with a fixed unit suffix appended.
 */
package app.reward;

import android.annotation.SuppressLint;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.PairTextBinding;

import net.galsavo.gaming.data.entities.RewardCount;

public final class RewardCountBinder extends BindingItemAdapter{

    @Override
    public int layoutId() {
        return 2131493297;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bind(ViewDataBinding binding, Object data, int position) {
        PairTextBinding b = (PairTextBinding) binding;
        RewardCount item = (RewardCount) data;
        // Plain concatenation, so a getNumber() of 3 shows as "3人". The lint warning about
        // concatenated text is suppressed above for this reason.
        b.primaryText.setText(item.getNumber() + "人");
        b.secondaryText.setText(item.getIntegral() + "钻石");
    }
}
