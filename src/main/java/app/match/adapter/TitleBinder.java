/*
 * Binds a plain String, used for HonourBinder's inner list, by showing it in the content view.
 */
package app.match.adapter;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.SummaryBindingBase;

public final class TitleBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return(2131493090);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        SummaryBindingBase binding = (SummaryBindingBase) viewBinding;
        String data = (String) item;
        binding.contentView.setText(data);
    }
}
