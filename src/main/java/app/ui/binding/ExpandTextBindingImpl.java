/*
 * Binds a layout whose root is itself an ExpandTextView and which has no bound variables. The
 * constructor maps the view, clears its tag, registers the binding on the root and marks it dirty.
 * executeBindings has nothing to write to the view, so it only clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExpandTextBindingImpl extends ExpandTextBinding {

    public ExpandTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asking mapBindings for one slot with no id table yields only slot 0, the layout root,
        // which is then cast to ExpandTextView.
        super(bindingComponent, root, 0
                , (net.galsavo.gaming.widgets.ExpandTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.expandText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Field initializers run before the constructor body calls this, so the all-ones
            // starting flags become 0x1. hasPendingBindings stays true until executeBindings
            // resets them to 0.
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
