/*
 * Renders a LeftRate entry as a text label whose container takes the entry's selected state.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TextContainerBinding;

import net.galsavo.gaming.data.entities.LeftRate;

public final class LeftRateItemBinder extends BindingItemAdapter {

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        TextContainerBinding textContainerBinding = (TextContainerBinding) binding;
        LeftRate rate = (LeftRate) item;
        // Set from the entry on every bind, so a recycled container never keeps another row's
        // selection.
        textContainerBinding.container.setSelected(rate.isSelected());
        textContainerBinding.textView.setText(rate.getTitle());
    }

    @Override
    public int layoutId() {
        return 2131493152;
    }
}
