/*
 * Binds a Header entry by putting its title into the label view of its layout; the entry's
 * position in the adapter list serves as its id.
 */
package app.ui.integral;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.ContainerBinding2;

import net.galsavo.gaming.data.entities.Header;

public final class HeaderItemBinder extends BindingItemAdapter {
    public HeaderItemBinder() {
    }

    @Override
    public long getItemId(Object item) {
        Header header = (Header) item;
        // indexOf matches by equals, so duplicate headers get the first match's index.
        return getAdapter().getItems().indexOf(header);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object item, int position) {
        ContainerBinding2 container2Binding = (ContainerBinding2) binding;
        Header header = (Header) item;
        container2Binding.label.setText(header.getTitle());
    }

    @Override
    public int layoutId() {
        return 2131493094;
    }
}
