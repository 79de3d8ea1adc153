/*
 * Holds the views of a list-item profile row in a ConstraintLayout root and passes them to the
 * base class, without binding any data. Eight child ids are mapped to slots 1 to 8: a LinearLayout
 * in slot 2, a CircleImageView in slot 3 and TextViews in the rest. The dirty flag only records
 * that a rebind was requested, and executeBindings clears it, so the views are filled by code that
 * uses the base fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding4 extends ListItemBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Each id maps to one slot from 1 to 8; the root stays at slot 0.
        sparseIntArray.put(2131296940, 1);
        viewIds.put(2131297126, 2);
        viewIds.put(2131297125, 3);
        viewIds.put(2131297128, 4);
        viewIds.put(2131296983, 5);
        viewIds.put(2131297262, 6);
        viewIds.put(2131296757, 7);
        viewIds.put(2131296696, 8);
    }

    public ProfileBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: the root plus eight children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    private ProfileBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must agree with the layout; a LinearLayout or image in the wrong slot would throw
        // ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[5], (CircleImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Only the root carries a lookup tag to clear.
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The argument is ignored and nothing is stored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set once here and cleared by executeBindings; nothing else sets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is written; the call just ends the pending state.
            this.mDirtyFlags = 0;
        }
    }
}
