/*
 * Binds a String item, used for the trailing "more" cell in HotExpertBinder's grid, to an avatar
 * layout; bindItem sets nothing, so the layout's defaults show.
 */
package app.expert.binding;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.AvatarBinding;

public final class StringBinder extends BindingItemAdapter {

    @Override
    public long getItemId(Object item) {
        String text = (String)item;
        // The ID is the string's index, so equal strings share the first index.
        return (long)this.getAdapter().getItems().indexOf(text);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        AvatarBinding b = (AvatarBinding)binding;
        String text = (String)item;
    }

    @Override
    public int layoutId() {
        return 2131493064;
    }
}
