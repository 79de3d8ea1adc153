/*
 * Binds a MatchTabItem to a nested RecyclerView of its tabs, each shown by TabBinder, with spacing
 * between them. A tap on a tab goes through TabSelectAdapter to the TabSelectListener held here,
 * and a null or empty tab list leaves the view as it is.
 */
package app.ui.integral;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.betting.dialog.SpacingItemDecoration;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerBinding2;

import net.galsavo.gaming.data.entities.MatchTabItem;
import net.galsavo.gaming.data.entities.Tab;

public final class TabListBinder extends BindingItemAdapter {
    public final Context context;
    public final TabSelectListener listener;

    public TabListBinder(Context context, TabSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        RecyclerBinding2 recyclerBinding = (RecyclerBinding2) binding;
        MatchTabItem tabItem = (MatchTabItem) item;
        if (tabItem.getTabList() != null && !tabItem.getTabList().isEmpty()) {
            recyclerBinding.recyclerView.setNestedScrollingEnabled(false);
            // Only the first bind of a view adds the decoration, so rebinding a recycled view does
            // not stack spacing.
            if (recyclerBinding.recyclerView.getItemDecorationCount() == 0) {
                // The offset is read in pixels from a dimension resource through the stored
                // context.
                recyclerBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(context.getResources().getDimensionPixelOffset(2131165339), 4));
            }
            // No stable ids are requested here, unlike the group and match lists.
            SelectableAdapter tabAdapter = new SelectableAdapter();
            tabAdapter.register(Tab.class, new TabBinder());
            TabSelectAdapter clickAdapter = new TabSelectAdapter(this);
            tabAdapter.itemClickListener = new LambdaItemClickCallback(clickAdapter);
            tabAdapter.setItems(tabItem.getTabList());
            recyclerBinding.recyclerView.setAdapter(tabAdapter);
        }
    }

    @Override
    public int layoutId() {
        return 2131493060;
    }

    public interface TabSelectListener {
        void onTabSelected(Tab item);
    }
}
