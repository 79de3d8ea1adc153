/*
 * Binds a GroupData entry to a view holding a nested RecyclerView whose own adapter renders the
 * entry's list. GroupHeader, String, GroupIntegral and GroupRows items each map to a binder, and
 * String items are split three ways by HeaderTypeSelector. Clicks on nested entries travel through
 * GroupDataClickAdapter to the ItemClickListener given here. That listener is also passed down to
 * GroupRowsBinder, so both nesting levels report to one listener.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.OneToManyFlow;

import java.util.ArrayList;

import net.galsavo.gaming.data.entities.GroupData;
import net.galsavo.gaming.data.entities.GroupHeader;
import net.galsavo.gaming.data.entities.GroupIntegral;
import net.galsavo.gaming.data.entities.GroupRows;

public final class GroupDataBinder extends BindingItemAdapter {
    /**
     * May be null; GroupDataClickAdapter then drops clicks.
     */
    public final ItemClickListener listener;

    public GroupDataBinder(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public long getItemId(Object item) {
        GroupData data = (GroupData) item;
        // The id is the item's position in the outer adapter's list; indexOf returns the first
        // equal element, so equal entries share an id.
        return getAdapter().getItems().indexOf(data);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        RecyclerListBinding listBinding = (RecyclerListBinding) binding;
        GroupData data = (GroupData) item;
        // A null or empty list leaves the nested list as it is.
        if (data.getList() != null && !data.getList().isEmpty()) {
            listBinding.list.setHasFixedSize(true);
            listBinding.list.setNestedScrollingEnabled(false);
            SelectableAdapter groupAdapter = new SelectableAdapter();
            // Stable ids must be switched on before setAdapter below, since RecyclerView.Adapter
            // refuses the change once an observer is attached.
            groupAdapter.setHasStableIds(true);
            GroupDataClickAdapter clickAdapter = new GroupDataClickAdapter(this);
            groupAdapter.itemClickListener = new LambdaItemClickCallback(clickAdapter);
            // Every class that can appear in the list needs a registration before the items are
            // shown.
            groupAdapter.register(GroupHeader.class, new GroupHeaderBinder());
            OneToManyFlow stringTypes = groupAdapter.register(String.class);
            ItemViewBinder[] stringBinders = {new GroupTitleItemBinder(), new TextItemBinder(), new WhiteSpaceItemBinder()};
            stringTypes.to(stringBinders).withKotlinClassLinker(HeaderTypeSelector.INSTANCE);
            groupAdapter.register(GroupIntegral.class, new IntegralItemBinder());
            groupAdapter.register(GroupRows.class, new GroupRowsBinder(listener));
            new ArrayList<>();
            groupAdapter.setItems(data.getList());
            listBinding.list.setAdapter(groupAdapter);
        }
    }

    @Override
    public int layoutId() {
        return 2131493232;
    }
}
