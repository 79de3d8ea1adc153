/*
 * Abstract binding for a layout showing a category: it keeps the name TextView as a final field
 * and a bindable Category value that subclasses fill through setCategory.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.Category;

public abstract class CategoryBinding extends ViewDataBinding {

    @Bindable
    public Category category;

    @NonNull
    public final TextView nameView;

    public CategoryBinding(final Object bindingComponent, final View root, final int localFieldCount, final TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
    }

    /**
     * Subclasses store the value in the category field; the annotation allows null, so a caller
     * may clear the category this way.
     */
    public abstract void setCategory(@Nullable final Category category);
}
