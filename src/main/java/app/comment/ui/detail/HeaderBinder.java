/*
 * Row binder for Header items. It shows the title, and when it is built with a positive highlight
 * it appends the type in parentheses, coloured with a fixed colour.
 */
package app.comment.ui.detail;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.CardBinding;
import app.bus.BindingItemAdapter;

import net.galsavo.gaming.data.entities.Header;

public final class HeaderBinder extends BindingItemAdapter {
    public final int highlight;

    public HeaderBinder(int i) {
        this.highlight = i;
    }

    @Override
    public int layoutId() {
        return 2131493052;
    }

    @Override
    public void bind(ViewDataBinding viewDataBinding, Object item, int position) {
        CardBinding cardBinding = (CardBinding) viewDataBinding;
        Header header = (Header) item;
        // Example: title "Replies" and type 4 give "Replies (4)", with the span running from index
        // 7 to 11 so it covers " (4)". A zero or negative highlight shows the bare title. A null
        // title throws at the span's length call.
        if (this.highlight > 0) {
            String sb = header.getTitle() + " (" + header.getType() + ")";
            SpannableString spannableString = new SpannableString(sb);
            // Colour everything after the title
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#f92c53")), header.getTitle().length(), sb.length(), 17);
            cardBinding.label.setText(spannableString);
            return;
        }
        cardBinding.label.setText(header.getTitle());
    }
}
