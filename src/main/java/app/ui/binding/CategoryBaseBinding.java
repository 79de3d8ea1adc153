/*
 * Abstract base for bindings that show a Category in one TextView: it keeps that view as content
 * and the bound Category in mCategory, while subclasses implement setCategory and decide when the
 * view is refreshed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.Category;

public abstract class CategoryBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;

    @Bindable
    public Category mCategory;

    /**
     * Implementations store the value and schedule a rebind.
     */
    public abstract void setCategory(@Nullable Category category);

    public CategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content2;
    }
}
