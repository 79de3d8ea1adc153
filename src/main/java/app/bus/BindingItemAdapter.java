/*
 * Base binder for multitype lists that inflates each row through data binding from layoutId() and
 * wraps it in a BindingViewHolder. On bind, it passes the binding, the item and the adapter
 * position to bindItem, which by default calls bind.
 */
package app.bus;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drakeet.multitype.ItemViewBinder;

public abstract class BindingItemAdapter<B extends ViewDataBinding, T> extends ItemViewBinder<T, BindingViewHolder<B>> {

    @LayoutRes
    public abstract int layoutId();

    public void bindItem(B binding, T item, int position) {
        bind(binding, item, position);
    }

    public void bind(B binding, T item, int position) {
    }

    @Override
    public BindingViewHolder<B> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return new BindingViewHolder<>(DataBindingUtil.inflate(inflater, layoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<B> holder, T item) {
        bindItem(holder.binding, item, getPosition(holder));
        // Runs the pending binding expressions now, so the row shows the new item before it is
        // drawn rather than a frame later.
        holder.binding.executePendingBindings();
    }
}
