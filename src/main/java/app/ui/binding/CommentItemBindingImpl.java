/*
 * Wires a comment row laid out in a ConstraintLayout to CommentItemBinding. mapBindings fills a
 * six-slot array from the id table, and the private constructor casts each slot into the
 * superclass fields. After that, the class keeps a single dirty bit, which invalidateAll sets and
 * executeBindings clears without binding any data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CommentItemBindingImpl extends CommentItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 come from these ids; slot 0 is the root, so the 6 passed to mapBindings is
        // one more than the size of the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(2131296828, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(2131296878, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public CommentItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views found by the public constructor.
    private CommentItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                                   final Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        // Slot 5 goes to dateView and slot 3 to timeView, following the parameter order of
        // CommentItemBinding.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[4], (CircleImageView) bindings[1],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[3]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root; setRootTag then attaches this
        // binding to the root.
        rootLayout.setTag(null);

        setRootTag(root);

        // Runs after the super constructor, so mDirtyFlags has already been initialised and is
        // overwritten with 0x1.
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
            // Only clears the pending flag; no view is updated.
            mDirtyFlags = 0;
        }

    }

    /**
     * All ones until invalidateAll in the constructor replaces it with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
