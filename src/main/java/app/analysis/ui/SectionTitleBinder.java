/*
 * Draws the separator rows AnalysisDataBinder adds between match records; bind writes nothing to
 * the binding, so each row looks as its layout defines.
 */
package app.analysis.ui;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.PlaceholderBinding3;
import app.bus.BindingItemAdapter;

public final class SectionTitleBinder extends BindingItemAdapter {
    @Override public int layoutId() {
        return 2131493283;
    }

    @Override public void bind(ViewDataBinding binding, Object x, int position) {
        PlaceholderBinding3 b = (PlaceholderBinding3) binding;
        String title = (String) x;
    }
}
