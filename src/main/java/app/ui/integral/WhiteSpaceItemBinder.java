/*
 * Supplies the row for String entries equal to the white-space header constant, as chosen by
 * HeaderTypeSelector in a group list.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ContentViewBinding;

public final class WhiteSpaceItemBinder extends BindingItemAdapter {
    public WhiteSpaceItemBinder() {
    }

    @Override
    public long getItemId(Object item) {
        String text = (String) item;
        // indexOf compares by equals, so repeated white-space entries all get the first one's
        // index.
        return getAdapter().getItems().indexOf(text);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ContentViewBinding contentBinding = (ContentViewBinding) binding;
        String text = (String) item;
    }

    @Override
    public int layoutId() {
        return 2131493285;
    }
}
