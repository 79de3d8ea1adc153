/*
 * Binds a layout whose root is a single view: mapBindings with no id map returns one slot, slot 0
 * being the root, which becomes placeholderView. The constructor clears that view's tag, registers
 * the binding on the root and marks it dirty; later binding passes only reset dirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SingleImageBindingImpl extends PlaceholderBinding3  {

    public long dirtyFlags = -1L;

    public SingleImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A null id map means only the tagged root is found, so slot 0 is the root view.
        super(bindingComponent, root, 0, (View) mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.placeholderView.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        // Returns true for every variable id; nothing is stored.
        return true;
    }

}
