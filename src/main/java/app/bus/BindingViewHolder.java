/*
 * View holder that keeps a data binding and uses the binding's root as its item view.
 */
package app.bus;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    public B binding;

    public BindingViewHolder(B binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
