/*
 * Binds a String item, such as the all-replies footer that CommentItemBinder appends, into the
 * title view of a list_comment_reply_total_item row.
 */
package app.comment;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TitleTextBinding2;

import net.galsavo.gaming.R;

public final class TextItemBinder extends BindingItemAdapter {
    @Override
    public void bindItem(ViewDataBinding bd, Object item, int position) {
        TitleTextBinding2 binding = (TitleTextBinding2) bd;
        String s = (String) item;
        binding.titleView.setText(s);
    }

    @Override
    public int layoutId() {
        return R.layout.list_comment_reply_total_item;
    }
}
