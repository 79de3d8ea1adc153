/*
 * Binds divider rows in a multi-type list by supplying a layout resource id; bindItem only casts
 * the binding and the item and sets no view state, so the layout shows as inflated.
 */
package app.analyst.view;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.PlainViewBinding;

import net.galsavo.gaming.data.entities.Divider;

public final class AnalystDividerBinder extends BindingItemAdapter<ViewDataBinding, Divider> {

    @Override
    public int layoutId() {
        return 2131493288;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Divider it, int position) {
        // Both casts are unchecked, so a binding or item of another type throws ClassCastException
        // here.
        PlainViewBinding plainViewBinding = (PlainViewBinding) binding;
        Divider divider = (Divider) it;
    }
}
