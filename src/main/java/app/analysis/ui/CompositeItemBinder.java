/*
 * Binds one CompositeItem row by handing the item to its data binding; ContrastListBinder
 * registers it for the entries of a ContrastItem.
 */
package app.analysis.ui;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.CompositeItemBinding;
import app.bus.BindingItemAdapter;

import net.galsavo.gaming.data.entities.CompositeItem;

public final class CompositeItemBinder extends BindingItemAdapter {
    @Override public int layoutId() {
        return 2131493114;
    }

    @Override public void bind(ViewDataBinding root, Object item, int position) {
        ((CompositeItemBinding) root).setCompositeItem((CompositeItem) item);
    }
}
