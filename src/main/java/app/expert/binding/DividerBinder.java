/*
 * Binds a Divider row to its layout through DividerBinding; bindItem sets nothing, so the row
 * shows exactly what the layout defines.
 */
package app.expert.binding;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.DividerBinding;

import net.galsavo.gaming.data.entities.Divider;

public final class DividerBinder extends BindingItemAdapter<ViewDataBinding, Divider> {

    @Override
    public long getItemId(Divider item) {
        Divider divider = (Divider)item;
        // Position-based ID: the first index of an equal item in the adapter list, or -1 if the
        // item is not there.
        return (long)this.getAdapter().getItems().indexOf(divider);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Divider item, int position) {
        DividerBinding b = (DividerBinding)binding;
        Divider divider = (Divider)item;
    }

    @Override
    public int layoutId() {
        return 2131493287;
    }
}
