/*
 * Renders a TabHeader by assigning it to the data-binding variable of its layout, whose
 * expressions then fill the views.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TabHeaderBinding;

import net.galsavo.gaming.data.entities.TabHeader;

public final class TabHeaderBinder extends BindingItemAdapter {

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ((TabHeaderBinding) binding).setTabHeader((TabHeader) item);
    }

    @Override
    public int layoutId() {
        return 2131493165;
    }
}
