/*
 * Connects the four-text row layout to BaseFourTextBinding: views are collected into a six-slot
 * array by id and passed to the base class by slot. No variables are bound, so the dirty flag only
 * tracks whether invalidateAll asked for a rebind. executeBindings just resets that flag.
 */
package app.ui.binding;

import net.galsavo.gaming.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class FourTextBinding extends BaseFourTextBinding {
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.dateText, 1);
        viewIdMap.put(R.id.amountText, 2);
        viewIdMap.put(R.id.scoreLayout, 3);
        viewIdMap.put(R.id.statusText, 4);
        viewIdMap.put(R.id.countText, 5);
    }

    public FourTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root at 0 plus the five ids mapped above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FourTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (dateText id) becomes titleText, slot 2 (amountText) valueText, slot 5 countText
        // and slot 4 statusText; slot 3 fills the scoreLayout argument.
        super(bindingComponent, root, 0, (TextView) bindings[1], (FrameLayout) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4]);
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the -1 set during construction, counts as pending.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
