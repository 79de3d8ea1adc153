/*
 * Binds a layout whose root view is the placeholder itself and has no variables. The dirty flags
 * start at -1L and become 0x1 on invalidateAll. hasPendingBindings reads both values as pending,
 * and executeBindings only resets them to zero.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PlaceholderBinding2 extends PlaceholderBaseBinding {

    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public PlaceholderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (View) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.placeholder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
