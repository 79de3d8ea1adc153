/*
 * Binds a SettingsItem group into a nested list. Each SettingItem gets the plain or avatar binder
 * chosen by ItemTypeSelector, and row clicks are forwarded to the listener given at construction.
 * Padding and listener are fixed per binder instance, while a new adapter is built on every bind.
 */
package app.setting;

import androidx.databinding.ViewDataBinding;

import app.betting.dialog.LambdaItemClickCallback;
import app.betting.dialog.SelectableAdapter;
import app.bus.BindingItemAdapter;
import app.ui.binding.RecyclerListBinding;

import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.OneToManyFlow;

import net.galsavo.gaming.data.entities.SettingItem;
import net.galsavo.gaming.data.entities.SettingsItem;

public final class SettingListBinder extends BindingItemAdapter {

    public final int padding;

    public final OnItemClickListener listener;

    @Override
    public int layoutId() {
        return 2131493232;
    }

    public SettingListBinder(int padding, OnItemClickListener listener){
        this.padding = padding;
        this.listener = listener;
    }

    @Override
    public void bind(ViewDataBinding viewBinding, Object data, int position){
        RecyclerListBinding binding = (RecyclerListBinding) viewBinding;
        SettingsItem settingsItem = (SettingsItem) data;
        // An absent or empty group leaves the list untouched.
        if (settingsItem.getList() != null && !settingsItem.getList().isEmpty()) {
            // Turning off nested scrolling leaves scrolling to the enclosing scrolling view.
            binding.list.setNestedScrollingEnabled(false);
            // Only top and bottom get padding: a padding of 16 gives 16 above and below and 0 at
            // the sides.
            binding.list.setPadding(0,padding,0,padding);
            SelectableAdapter adapter = new SelectableAdapter();
            OneToManyFlow flow = adapter.register(SettingItem.class);
            ItemViewBinder[] binders = {
                    new SettingAvatarItemBinder(), new SettingPlainItemBinder()
            };
            // One-to-many mapping: every SettingItem goes to one of these two binders, chosen per
            // item by ItemTypeSelector.
            flow.to(binders).withKotlinClassLinker(ItemTypeSelector.instance);
            adapter.setItems(settingsItem.getList());
            binding.list.setAdapter(adapter);
            // The click handler reads listener at click time, so a null listener makes clicks do
            // nothing.
            adapter.itemClickListener = new LambdaItemClickCallback(new ItemClickHandler(this));
        }
    }

    /**
     * Receives the clicked item and its position within this group's list.
     */
    public interface OnItemClickListener {
        void onItemClick(Object data, int position);
    }
}
