/*
 * Binds a CircleEntity's text content into a list_circle_content_item row; the binding must be a
 * TextBinding2 and the item a CircleEntity, or the casts throw.
 */
package app.circle.entity;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.TextBinding2;

import net.galsavo.gaming.R;

public final class CircleTextItem extends BindingItemAdapter {

    @Override
    public void bindItem(ViewDataBinding bd, Object item, int position) {
        TextBinding2 binding = (TextBinding2) bd;
        CircleEntity mEntity = (CircleEntity) item;
        binding.textView.setText(mEntity.content);
    }


    @Override
    public int layoutId() {
        return R.layout.list_circle_content_item;
    }
}
