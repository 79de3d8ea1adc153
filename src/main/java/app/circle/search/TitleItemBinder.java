/*
 * A list item adapter that shows a title string, such as the group titles ContactListMerger
 * inserts, in the search header layout.
 */
package app.circle.search;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TitleTextBinding;
import net.galsavo.gaming.R;

public final class TitleItemBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return R.layout.list_search_header;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int pos) {
        TitleTextBinding bdin = (TitleTextBinding) binding;
        // The data must be a String; any other type throws a ClassCastException.
        String title = (String) data;
        bdin.textView.setText((title));
    }

}
