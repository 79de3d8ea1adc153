/*
 * Shows a Category's content string in the content TextView of a ConstraintLayout row. The
 * constructor maps two views, clears their lookup tags, registers the binding on the root and
 * schedules a first bind. setCategory records the new value and sets bit 1 of mDirtyFlags,
 * invalidateAll sets bit 2, and executeBindings atomically takes and clears those bits before
 * pushing the text into the view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.Category;

public class CategoryBinding3 extends CategoryBaseBinding {
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    public CategoryBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so both slots, the root at 0 and the content text at 1, are found
        // through the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, (SparseIntArray) null));
    }

    private CategoryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Temporary value; invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1;
        this.content.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 is the only one handled; other ids return false.
        if (2 == variableId) {
            setCategory((Category) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        // The rebind is only requested here; the text changes later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while bit 1 or bit 2 is still set, that is, between a change and the next
        // executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Category category = this.mCategory;
        String str = null;
        // Example: after setCategory(null) the flags are 1, 1 & 3 = 1, str stays null and the
        // content view is cleared.
        long j = dirtyFlags & 3;
        if (!(j == 0 || category == null)) {
            str = category.getContent();
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.content, str);
        }
    }
}
