/*
 * Binds a Header row by showing the header's own title, unlike HeaderBinder, whose texts are
 * fixed.
 */
package app.expert.binding;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.FeedItemBindingBase;

import net.galsavo.gaming.data.entities.Header;

public final class HeaderTitleBinder extends BindingItemAdapter<ViewDataBinding, Header> {

    @Override
    public long getItemId(Header item) {
        Header header = (Header)item;
        // Position-based ID: the first index of an equal item in the adapter list, or -1 if it is
        // absent.
        return (long)this.getAdapter().getItems().indexOf(header);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Header item, int position) {
        FeedItemBindingBase b = (FeedItemBindingBase)binding;
        Header header = (Header)item;
        b.titleView.setText(header.getTitle());
    }

    @Override
    public int layoutId() {
        return 2131493062;
    }
}
