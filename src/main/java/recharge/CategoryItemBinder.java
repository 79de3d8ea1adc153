/*
 * Binds a Category into a CategoryBinding for the view_account_diamond_count layout by setting it
 * as the binding's category variable. CategoryBinder does the same with another layout and binding
 * class.
 */
package recharge;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.CategoryBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Category;

public final class CategoryItemBinder extends BindingItemAdapter<ViewDataBinding, Category> {
    @Override
    public int layoutId() {
        return R.layout.view_account_diamond_count;
    }
    @Override
    public void bindItem(ViewDataBinding binding, Category item, int position) {
        CategoryBinding categoryBinding = (CategoryBinding)binding;
        Category category = (Category)item;
        categoryBinding.setCategory(category);
    }
}
