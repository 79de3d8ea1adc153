/*
 * Binds a list screen to ListScreenBinding: four TextViews and a RecyclerView found through the id
 * table, plus the root ConstraintLayout in slot 0. Views are looked up only at construction. After
 * that the class tracks one dirty bit, which invalidateAll sets and executeBindings clears without
 * touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;
import androidx.recyclerview.widget.RecyclerView;

public class ContentBindingImpl extends ListScreenBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // R.id.title goes to slot 1 and the four numeric ids go to slots 2 to 5, leaving slot 0
        // for the root; that makes six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(2131296605, 2);
        sViewsWithIds.put(2131296943, 3);
        sViewsWithIds.put(2131296945, 4);
        sViewsWithIds.put(2131296954, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ContentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views found by the public constructor.
    private ContentBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                               final Object[] bindings) {
        // Slot 1 is passed last, after the RecyclerView, because the superclass takes its views in
        // a different order from the slots.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4],
                (RecyclerView) bindings[5], (TextView) bindings[1]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to locate the root.
        rootLayout.setTag(null);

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
            // Only clears the flag, since this binding has nothing to write into its views.
            mDirtyFlags = 0;
        }

    }

    /**
     * All ones until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
