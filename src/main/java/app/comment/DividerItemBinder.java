/*
 * Supplies the view_divider_item7 layout for Divider entries in comment lists; binding sets no
 * data, and the casts only check the binding and item types.
 */
package app.comment;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.PlaceholderBaseBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Divider;

public final class DividerItemBinder extends BindingItemAdapter {

    @Override
    public void bindItem(ViewDataBinding bd, Object item, int position) {
        PlaceholderBaseBinding binding = (PlaceholderBaseBinding) bd;
        Divider entity = (Divider) item;
    }


    @Override
    public int layoutId() {
        return R.layout.view_divider_item7;
    }
}
