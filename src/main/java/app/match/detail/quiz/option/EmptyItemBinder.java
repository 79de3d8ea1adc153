/*
 * Binds an EmptyItem row into a quiz list through data binding, using the view_quiz_empty_item
 * layout.
 */
package app.match.detail.quiz.option;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.EmptyItemBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.EmptyItem;

public final class EmptyItemBinder extends BindingItemAdapter {
    /**
     * Both casts assume this binder is registered only for EmptyItem rows that use
     * EmptyItemBinding; any other pairing throws ClassCastException.
     */
    @Override // app.bus.BindingItemAdapter
    public void bind(ViewDataBinding binding, Object item, int position) {
        ((EmptyItemBinding) binding).setEmptyItem((EmptyItem) item);
    }

    @Override // app.bus.BindingItemAdapter
    public int layoutId() {
        return R.layout.view_quiz_empty_item;
    }
}
