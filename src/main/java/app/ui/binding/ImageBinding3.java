/*
 * Binds a layout whose sole bound view is an AppCompatImageView that is also the root, with no
 * variables. A bind pass just clears the dirty flags. invalidateAll sets a flag and schedules a
 * rebind, and hasPendingBindings reports whether any flag is still set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public class ImageBinding3 extends ImageBinding2 {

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


    public ImageBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
            (AppCompatImageView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
