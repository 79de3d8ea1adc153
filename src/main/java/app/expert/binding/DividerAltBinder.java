/*
 * Binds a Divider row to its layout; bindItem only casts the binding and the item, so the row
 * shows whatever the layout itself defines.
 */
package app.expert.binding;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.BaseDividerBinding;

import net.galsavo.gaming.data.entities.Divider;

public final class DividerAltBinder extends BindingItemAdapter<ViewDataBinding, Divider> {

    @Override
    public long getItemId(Divider item) {
        Divider divider = (Divider)item;
        // The ID is the item's index in the adapter list, matched by equals, so equal dividers
        // share the first index and the ID shifts when earlier rows change.
        return (long)this.getAdapter().getItems().indexOf(divider);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Divider item, int position) {
        BaseDividerBinding b = (BaseDividerBinding)binding;
        Divider divider = (Divider)item;
    }

    @Override
    public int layoutId() {
        return 2131493286;
    }
}
