/*
 * Binds a ProfileItem row: the item goes to the data binding, and the divider is shown only when
 * getHasMsg() is true and set to GONE otherwise, so recycled rows never keep a stale divider.
 */
package app.ui.fans;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.ProfileItemBinding;
import app.bus.BindingItemAdapter;

import net.galsavo.gaming.data.entities.ProfileItem;

public final class MessageItemBinder extends BindingItemAdapter {

    public MessageItemBinder() {
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int position) {
        ProfileItemBinding itemBinding = (ProfileItemBinding) binding;
        ProfileItem item = (ProfileItem) data;
        itemBinding.setProfile(item);
        if(item.getHasMsg()) {
            itemBinding.divider.setVisibility(View.VISIBLE);
        } else {
            itemBinding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public int layoutId() {
        return 2131493146;
    }

}
