/*
 * Supplies the row type for String entries that HeaderTypeSelector matches to the group-title
 * header constant; its id is the string's position in the adapter list.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.StatTextBinding;

public final class GroupTitleItemBinder extends BindingItemAdapter {

    @Override
    public long getItemId(Object item) {
        String text = (String) item;
        // Equal strings share the first one's index.
        return getAdapter().getItems().indexOf(text);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        StatTextBinding statTextBinding = (StatTextBinding) binding;
        String text = (String) item;
    }

    @Override
    public int layoutId() {
        return 2131493079;
    }
}
