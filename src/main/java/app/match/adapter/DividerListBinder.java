/*
 * Binds a TeamGroupData row that holds a nested RecyclerView. Its list is shown as TeamMatchData
 * rows drawn by TeamMatchBinder, separated by the divider given to the constructor.
 */
package app.match.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerBinding;

import net.galsavo.gaming.data.entities.TeamGroupData;
import net.galsavo.gaming.data.entities.TeamMatchData;

import com.drakeet.multitype.MultiTypeAdapter;

public final class DividerListBinder extends BindingItemAdapter {
    public DividerListBinder(DividerItemDecoration divider) {
        super();
        this.divider = divider;
    }

    public final DividerItemDecoration divider;
    @Override
    public int layoutId() {
        return(2131493231);
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object item, int position) {
        final RecyclerBinding binding = (RecyclerBinding) viewBinding;
        TeamGroupData data = (TeamGroupData) item;

        // A null or empty list shows no items.
        binding.recyclerView.setAdapter(null);
        if(data.getList()!=null&&!data.getList().isEmpty()) {
            // Removing the divider before adding it again stops a recycled row from collecting the
            // same divider twice when bind runs for a new position.
            binding.recyclerView.removeItemDecoration(divider);
            binding.recyclerView.addItemDecoration(divider);
            // Nested scrolling is turned off so the outer list handles scroll gestures for this
            // inner list.
            binding.recyclerView.setNestedScrollingEnabled(false);
            // A fresh adapter is built on every bind, so the inner rows come only from the current
            // item.
            final MultiTypeAdapter adapter=new SelectableAdapter();
            adapter.register(TeamMatchData.class,new TeamMatchBinder());
            adapter.setItems(data.getList());
            binding.recyclerView.setAdapter(adapter);
        }

    }
}
