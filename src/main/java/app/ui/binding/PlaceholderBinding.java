/*
 * Binds a layout whose only view is the root, held by the base as plainView, with no variables or
 * observed fields. A binding pass just clears the dirty flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlaceholderBinding extends PlainViewBinding {

    public long mDirtyFlags = (long) -1;

    public PlaceholderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot and no maps returns just the root at index 0, which the base
        // stores as plainView.
        super(bindingComponent, root, 0, (View) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        plainView.setTag(null);
        setRootTag(root);
        // Replaces the all-bits start value with 1 and requests a pass. hasPendingBindings stays
        // true until that first pass runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
           return mDirtyFlags != 0L;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
