/*
 * Binds a two-text row under a ConstraintLayout root and has no variables, so bind passes only
 * clear the dirty flags. The public constructor maps the tree into three slots. It then delegates
 * to a private constructor that passes the views to the parent and keeps the root.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class PairRowBinding extends PairBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to a slot. Slot 2 is passed to the parent first, and slot 1 second, so
        // slot 1 ends up as the parent's title field.
        sViewsWithIds.put(2131296907, 1);
        sViewsWithIds.put(2131296506, 2);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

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


    public PairRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps once and delegates, so the same array serves both the super call, which must come
        // first, and the rootLayout field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private PairRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding, then invalidates so the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

}
