package app.bus;

import androidx.annotation.LayoutRes;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.ItemViewBinder;

/**
 * Item delegate whose subclasses supply a layout and bind one item to its binding.
 */
public abstract class BindingItemAdapter<T, B extends ViewDataBinding> extends ItemViewBinder<T, BindingViewHolder<B>> {

    @LayoutRes
    public abstract int layoutId();

    public abstract void bindItem(B binding, T item, int position);
}
