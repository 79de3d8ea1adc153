/*
 * Binds a Category into a CategoryBaseBinding for the view_account_diamond layout by setting it as
 * the binding's category variable. What appears on screen is decided by that layout.
 */
package recharge;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.CategoryBaseBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Category;

public final class CategoryBinder extends BindingItemAdapter<ViewDataBinding, Category> {
    @Override
    public int layoutId() {
        return R.layout.view_account_diamond;
    }
    @Override
    public void bindItem(ViewDataBinding binding, Category item, int position) {
        CategoryBaseBinding categoryBinding = (CategoryBaseBinding)binding;
        Category category = (Category)item;
        categoryBinding.setCategory(category);
    }
}
