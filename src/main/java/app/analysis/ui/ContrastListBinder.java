/*
 * Binds a ContrastItem into a nested RecyclerView whose rows are its CompositeItem entries, each
 * drawn by CompositeItemBinder.
 */
package app.analysis.ui;

import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.MultiTypeAdapter;

import app.betting.dialog.SelectableAdapter;
import app.ui.binding.RecyclerListBinding2;
import app.bus.BindingItemAdapter;

import net.galsavo.gaming.data.entities.CompositeItem;
import net.galsavo.gaming.data.entities.ContrastItem;

public final class ContrastListBinder extends BindingItemAdapter {
    @Override public int layoutId() {
        return 2131493233;
    }

    @Override public void bind(ViewDataBinding binding, Object item, int position) {
        RecyclerListBinding2 b = (RecyclerListBinding2) binding;
        ContrastItem contrastItem = (ContrastItem) item;

        // With null or empty data the adapter is cleared, so the list shows nothing.
        if (contrastItem.getData() == null ||  contrastItem.getData().isEmpty()) {
            b.recyclerView.setAdapter(null);
            return;
        }

        // A new adapter is built on every bind, so recycled rows never keep the previous item's
        // entries.
        MultiTypeAdapter adapter = new SelectableAdapter();
        adapter.register(CompositeItem.class, new CompositeItemBinder());

        // The data list goes straight to the adapter rather than being copied here, so its order
        // is the row order.
        adapter.setItems(contrastItem.getData());
        b.recyclerView.setAdapter(adapter);
    }
}
