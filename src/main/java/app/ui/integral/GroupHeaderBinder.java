/*
 * Renders a GroupHeader entry of a group list by writing its title into the title text view, with
 * the entry's position in the adapter list as its id.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TitleBinding3;

import net.galsavo.gaming.data.entities.GroupHeader;

public final class GroupHeaderBinder extends BindingItemAdapter {

    @Override
    public long getItemId(Object item) {
        GroupHeader header = (GroupHeader) item;
        // Equal headers report the index of the first one.
        return getAdapter().getItems().indexOf(header);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        TitleBinding3 titleBinding3 = (TitleBinding3) binding;
        GroupHeader header = (GroupHeader) item;
        titleBinding3.titleText.setText(header.getTitle());
    }

    @Override
    public int layoutId() {
        return 2131493175;
    }
}
