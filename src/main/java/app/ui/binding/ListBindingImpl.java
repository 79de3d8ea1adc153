/*
 * Binds a layout made of a root ConstraintLayout and one RecyclerView to ListBinding2. mapBindings
 * fills a two-slot array, and the private constructor unpacks it. The remaining methods keep a
 * one-bit dirty state, with no data to bind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ListBindingImpl extends ListBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The only mapped id goes to slot 1; slot 0 is the root, hence the count of 2.
        sViewsWithIds.put(2131296954, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views found by the public constructor.
    private ListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                            final Object[] bindings) {
        // No local fields are observed, so onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root.
        rootLayout.setTag(null);

        setRootTag(root);

        // Runs after the field initializers, so the 0x1 it writes is kept.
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
            // Assigns 0x1, so hasPendingBindings reports true until the next executeBindings.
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
            // Clears the flag; there is no variable to push into the list.
            mDirtyFlags = 0;
        }

    }

    /**
     * Starts as all ones and becomes 0x1 during construction.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
