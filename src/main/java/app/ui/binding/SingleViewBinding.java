/*
 * Stores the root as contentView through ContentViewBinding and keeps one dirty flag. There are no
 * variables or field observers, so a rebind only clears that flag.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * DataBinding class for a layout whose only bound view is its root.
 */
public class SingleViewBinding extends ContentViewBinding {
    public long mDirtyFlags;

    public SingleViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map or includes, so mapBindings yields only the root at index 0.
        super(bindingComponent, root, 0, (View) mapBindings(bindingComponent, root, 1, null, null)[0]);
        mDirtyFlags = -1L;
        // contentView is the root, so its lookup tag is cleared before setRootTag records this
        // binding on it.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as accepted while storing nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
