/*
 * Binds a score row to ScoreItemBinding: three text views found by id, plus the root
 * ConstraintLayout. Construction maps and unpacks the four-slot array. After that, invalidateAll
 * sets a single dirty bit, and executeBindings clears it without writing to any view.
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

public class ScoreItemBindingImpl extends ScoreItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three ids fill slots 1 to 3; slot 0 is the root, hence the four slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296967, 1);
        sViewsWithIds.put(2131297272, 2);
        sViewsWithIds.put(R.id.time, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public ScoreItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found by the public constructor.
    private ScoreItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                                 final Object[] bindings) {
        // Slots go to fields in the superclass parameter order: slot 1 to valueView, slot 3 to
        // labelView and slot 2 to timeView.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag that mapBindings used to find the root.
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
            // 0x1 is the only bit this class uses.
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
            // Only clears the flag, since nothing is bound into the views.
            mDirtyFlags = 0;
        }

    }

    /**
     * All ones until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
