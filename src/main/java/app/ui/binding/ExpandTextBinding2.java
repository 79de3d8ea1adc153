/*
 * Holds the views of an expandable-text row without binding any data to them. A static map assigns
 * seven child view ids to slots 1 to 7, and the constructor passes those typed views to the base
 * class, leaving the ConstraintLayout root in mboundView0. No variables are stored, so mDirtyFlags
 * only records that a rebind was requested, and executeBindings simply clears it; the views are
 * filled by code outside this class.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.galsavo.gaming.R;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.widgets.ExpandTextView;

public class ExpandTextBinding2 extends ExpandableContentBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Each put maps a view id to its slot; together they cover slots 1 to 7, slot 0 being the
        // root.
        sparseIntArray.put(R.id.icon, 1);
        viewIds.put(2131296828, 2);
        viewIds.put(2131296768, 3);
        viewIds.put(R.id.time, 4);
        viewIds.put(2131296740, 5);
        viewIds.put(R.id.content, 6);
        viewIds.put(2131296954, 7);
    }

    public ExpandTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ExpandTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the view types in the layout for these slots, otherwise construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (ExpandTextView) bindings[6], (CircleImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (RecyclerView) bindings[7], (AppCompatTextView) bindings[4]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; the value is ignored whatever the id.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Single bit, since there is no variable to track separately.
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
        // Only resets the flag, so hasPendingBindings turns false after the first pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
