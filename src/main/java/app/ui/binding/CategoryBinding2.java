/*
 * Shows a Category's content in a single text view inside a ConstraintLayout root. The constructor
 * resolves the root and the text view from the inflated hierarchy, then marks everything dirty.
 * setCategory, or setVariable with id 2, stores the category and sets a dirty bit, and the
 * requested rebind leads to executeBindings, which reads and clears the flags and writes the
 * content. mDirtyFlags, guarded by synchronized(this), is the state shared between the setter and
 * the bind pass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.Category;

public class CategoryBinding2 extends CategoryBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit value 1 means the category changed and bit value 2 means a full invalidate; the starting
     * all-ones value is replaced with 2 by the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public CategoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills a two-slot array, with the root at index 0 and the tagged text view at
        // index 1; no id map is passed because both views are found by their binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CategoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (TextView) bindings[1]);

        // The tags that mapBindings relied on are cleared once the views have been resolved.
        this.nameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2, the same id passed to notifyPropertyChanged, is handled; any other
        // id returns false so the caller knows this layout does not use it.
        if (2 == variableId) {
            setCategory((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCategory(@Nullable Category category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Category category = this.category;

        final String __categoryContent;
        // Example: after setCategory the flags are 1 and 1 & 3 = 1; after invalidateAll they are 2
        // and 2 & 3 = 2; either way the content is recomputed, while 0 skips all work. A null
        // category leads to null text without calling getContent.
        if ((dirtyFlags & 0x3L) != 0) {



                if (category != null) {
                    // read category.content
                    __categoryContent = category.getContent();
                }
                else {
                    __categoryContent = null;
                }
        }
        else {
            __categoryContent = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, __categoryContent);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
