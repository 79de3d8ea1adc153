/*
 * Binds a layout whose root view is itself the RecyclerView: mapBindings returns a one-slot array,
 * and slot 0 goes straight to the superclass. Afterwards only a one-bit dirty flag is kept, which
 * executeBindings clears without binding anything.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerBindingImpl extends RecyclerBinding   {

    public RecyclerBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // No id or include tables are passed, so the single slot holds the root; unlike the
        // sibling bindings, there is no separate root field.
        super(bindingComponent, root, 0, (RecyclerView) mapBindings(bindingComponent, root, 1, null, null)[0]);

        // The tag is cleared on the list itself, since here the root and the list are the same
        // view.
        recyclerView.setTag(null);

        setRootTag(root);

        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used by this class.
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
    public boolean onFieldChange(final int localFieldId, final Object object,
                                 final int fieldId) {
        boolean rebind = false;

        return rebind;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Clears the flag; the list's content is not set by this binding.
            mDirtyFlags = 0;
        }

    }

    /**
     * All ones until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
