/*
 * Binds MatchSource items into list_sort_item rows, putting each source's name in the row's title
 * view.
 */
package app.betting;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.PairBaseBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.MatchSource;

public final class MatchSourceAdapter extends BindingItemAdapter {
    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        // The casts assume that the layout's binding class is PairBaseBinding and that every item
        // is a MatchSource.
        PairBaseBinding itemBinding = (PairBaseBinding) binding;
        MatchSource source = (MatchSource) item;
        itemBinding.title.setText(source.getName());
    }

    @Override
    public int layoutId() {
        return R.layout.list_sort_item;
    }
}
