/*
 * Supplies the row for String entries of a group list that match neither special header constant;
 * HeaderTypeSelector picks it as its fallback.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.DividerBinding2;

public final class TextItemBinder extends BindingItemAdapter {
    public TextItemBinder() {
    }

    @Override
    public long getItemId(Object item) {
        String text = (String) item;
        // Equal strings share the first one's index as their id.
        return getAdapter().getItems().indexOf(text);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        DividerBinding2 dividerBinding = (DividerBinding2) binding;
        String text = (String) item;
    }

    @Override
    public int layoutId() {
        return 2131493284;
    }
}
