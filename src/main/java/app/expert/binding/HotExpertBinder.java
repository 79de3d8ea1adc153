/*
 * Binds a HotExpert row as a nested four-column grid of experts followed by a trailing "more"
 * cell. Each cell type is drawn by its own registered binder, and clicks in the grid go through
 * ExpertBindAction to the HotExpertListener.
 */
package app.expert.binding;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerBinding;

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.data.entities.Expert;
import net.galsavo.gaming.data.entities.HotExpert;

public final class HotExpertBinder extends BindingItemAdapter<ViewDataBinding, HotExpert> {
    public final HotExpertBinder.HotExpertListener listener;

    @Override
    public long getItemId(HotExpert item) {
        HotExpert data = (HotExpert)item;
        return (long)this.getAdapter().getItems().indexOf(data);
    }

    @Override
    public void bindItem(ViewDataBinding binding, HotExpert item, int position) {
        RecyclerBinding b = (RecyclerBinding)binding;
        final HotExpert data = (HotExpert)item;
        // With no experts nothing is set up, and the nested RecyclerView keeps its current state.
        if (!data.getExperts().isEmpty()) {
            // The same dimension pads left, right and bottom; top padding is 0.
            int padding = b.getRoot().getResources().getDimensionPixelSize(2131165365);
            SelectableAdapter players = new SelectableAdapter();
            // Stable IDs come from each registered binder's getItemId: the aid for experts and the
            // list index for the string cell.
            players.setHasStableIds(true);
            b.recyclerView.setHasFixedSize(true);
            b.recyclerView.setPadding(padding, 0, padding, padding);
            b.recyclerView.setLayoutManager(new GridLayoutManager(b.getRoot().getContext(), 4));
            // Cells are dispatched by item class: Expert items use ExpertBinder, String items use
            // StringBinder.
            players.register(Expert.class, (BindingItemAdapter)(new ExpertBinder()));
            players.register(String.class, (BindingItemAdapter)(new StringBinder()));
            // Built with this binder and the outer row's position.
            ExpertBindAction action = new ExpertBindAction(this, position);

            players.itemClickListener = new LambdaItemClickCallback(action);

            ArrayList list = new ArrayList();
            // Example: with seven experts the list holds eight items, filling two rows of the
            // four-column grid.
            list.addAll(data.getExperts());
            // hot list里面要有more条目，最后一个item时more
            list.add("more");
            List items = (List)list;
            players.setItems(items);
            b.recyclerView.setAdapter(players);
        }

    }

    @Override
    public int layoutId() {
        return 2131493231;
    }

    public HotExpertBinder(HotExpertBinder.HotExpertListener listener) {
        super();
        this.listener = listener;
    }

    public interface HotExpertListener {
        void onItemClick(Object item, int position);
    }
}
