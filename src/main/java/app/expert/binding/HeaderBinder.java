/*
 * Binds a Header row to a title layout whose two texts come from fixed string resources, so every
 * Header bound here looks the same whatever its fields hold.
 */
package app.expert.binding;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.BaseTitleBinding;

import net.galsavo.gaming.data.entities.Header;

public final class HeaderBinder extends BindingItemAdapter<ViewDataBinding, Header> {

    @Override
    public long getItemId(Header item) {
        Header header = (Header)item;
        return (long)this.getAdapter().getItems().indexOf(header);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Header item, int position) {
        BaseTitleBinding b = (BaseTitleBinding)binding;
        Header header = (Header)item;
        // Strings are read through the root view's resources on each bind, so they follow the
        // current locale and configuration.
        b.titleText.setText(b.getRoot().getResources().getString(2131755379));
        b.valueText.setText(b.getRoot().getResources().getString(2131755419));
    }

    @Override
    public int layoutId() {
        return 2131493091;
    }
}
