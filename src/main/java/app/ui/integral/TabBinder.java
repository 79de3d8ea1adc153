/*
 * Renders a Tab by handing it to the row's data-binding variable, leaving the layout's binding
 * expressions to fill the views; TabListBinder registers it.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TabItemBaseBinding;

import net.galsavo.gaming.data.entities.Tab;

public final class TabBinder extends BindingItemAdapter {

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ((TabItemBaseBinding) binding).setTab((Tab) item);
    }

    @Override
    public int layoutId() {
        return 2131493166;
    }
}
