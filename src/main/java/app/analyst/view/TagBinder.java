/*
 * Binds a section heading. The history type gets a fixed label, and the latest type gets a label
 * followed by the count in parentheses, with the part after the label colored.
 */
package app.analyst.view;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TextBinding;

import net.galsavo.gaming.data.entities.Tag;

public final class TagBinder
extends BindingItemAdapter<ViewDataBinding, Tag> {
    @Override
    public int layoutId() {
        return 2131493034;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Tag it, int position) {
        TextBinding textBinding = (TextBinding)binding;
        Tag tag = (Tag)it;
        // String switch: a null type throws NullPointerException, and any other unmatched type
        // leaves the text as it was.
        switch (tag.getType())
        {
            case "ANALYST_HISTORY_TAG":
                textBinding.titleText.setText((CharSequence)"历史方案");
                break;
            case "ANALYST_LATEST_TAG":
                String label = (new StringBuilder()).append("最新方案 (").append(tag.getCount()).append(')').toString();
                SpannableString spannableString = new SpannableString((CharSequence)label);
                // Highlight the count that follows the four-character label
                spannableString.setSpan((Object)new ForegroundColorSpan(Color.parseColor((String)"#4951D1")), 4, label.length(), 17);
                textBinding.titleText.setText((CharSequence)spannableString);
                break;
        }

    }
}
