/*
 * Binds a row layout that has a ConstraintLayout root and seven views found by id, and passes them
 * to MatchRowBinding. It accepts a MatchRecord under variable id 11, but writes nothing to the
 * views, so executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.MatchRecord;

public class MatchRowBindingImpl extends MatchRowBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids map to slots 1 to 7, and slot 0 is the root, which is why mapBindings is asked for 8
        // slots.
        sViewsWithIds.put(2131296496, 1);
        sViewsWithIds.put(2131297117, 2);
        sViewsWithIds.put(2131297065, 3);
        sViewsWithIds.put(2131296256, 4);
        sViewsWithIds.put(2131296744, 5);
        sViewsWithIds.put(2131296259, 6);
        sViewsWithIds.put(2131297121, 7);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MatchRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MatchRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order. The left icon comes from slot 4,
        // the right icon from slot 6, the title from slot 1, the placeholder from slot 5, the row
        // layout from slot 3, the subtitle from slot 2 and the value from slot 7.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2. Any nonzero value makes hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 0x2L;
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
        // Only id 11 returns true. A value that is not a MatchRecord throws ClassCastException at
        // the cast, while null passes the cast. Every other id returns false.
        if (11 == variableId) {
            // the record is accepted but not bound to any view
            MatchRecord record = (MatchRecord) variable;
        }
        else {
            variableSet = false;
        }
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
