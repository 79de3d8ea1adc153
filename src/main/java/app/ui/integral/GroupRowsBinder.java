/*
 * Binds a GroupRows entry to a nested RecyclerView that shows its GroupIntegral rows with
 * IntegralItemBinder; RowsClickAdapter forwards row clicks to the listener received from
 * GroupDataBinder.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBaseBinding;

import net.galsavo.gaming.data.entities.GroupIntegral;
import net.galsavo.gaming.data.entities.GroupRows;

public final class GroupRowsBinder extends BindingItemAdapter {
    /**
     * The same listener GroupDataBinder holds; RowsClickAdapter skips the call when it is null or
     * when the clicked item is null.
     */
    public final ItemClickListener listener;

    public GroupRowsBinder(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(Object item) {
        GroupRows rows = (GroupRows) item;
        return getAdapter().getItems().indexOf(rows);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        RecyclerListBaseBinding listBinding = (RecyclerListBaseBinding) binding;
        GroupRows rows = (GroupRows) item;
        // Null or empty rows leave the nested list untouched.
        if (rows.getRows() != null && !rows.getRows().isEmpty()) {
            listBinding.recyclerView.setHasFixedSize(true);
            listBinding.recyclerView.setNestedScrollingEnabled(false);
            // A new adapter is created on each bind with non-empty rows, replacing the one a
            // recycled view held.
            SelectableAdapter rowsAdapter = new SelectableAdapter();
            rowsAdapter.setHasStableIds(true);
            // Only GroupIntegral is registered, so the rows list must hold nothing else.
            rowsAdapter.register(GroupIntegral.class, new IntegralItemBinder());
            rowsAdapter.setItems(rows.getRows());
            listBinding.recyclerView.setAdapter(rowsAdapter);
            RowsClickAdapter clickAdapter = new RowsClickAdapter(this);
            rowsAdapter.itemClickListener = new LambdaItemClickCallback(clickAdapter);
        }
    }

    @Override
    public int layoutId() {
        return 2131493083;
    }
}
