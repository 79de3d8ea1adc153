/*
 * Builds the amount-row binding from an inflated view tree: mapBindings fills a three-slot array,
 * and the private constructor casts each slot into the parent's fields, then marks the binding
 * fully dirty and requests a rebind. The dirtyFlags field, guarded by this object's lock, is the
 * only state shared by invalidateAll, hasPendingBindings and executeBindings; no view content is
 * written when bindings run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.galsavo.gaming.data.entities.Amount;

public class AmountRowBindingImpl extends AmountRowBinding  {

    /**
     * Maps view ids to array slots for mapBindings; slot 0 is left for the tagged root, so the two
     * ids fill slots 1 and 2.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131296517, 1);
        viewIdMap.put(2131296792, 2);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings reports true before the first pass.
     */
    public long dirtyFlags = -1L;

    public AmountRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Receives the views found by mapBindings so the layout is scanned only once.
    private AmountRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[2]);

        // Clears the binding tag on the root container once it has been located through it.
        this.container.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 2, so a full rebind is the only pending state.
            this.dirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags; with no view updated here, the effect is that
            // hasPendingBindings returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {
        boolean variableSet = true;

        // Accepts only id 1 and casts the value to Amount, so a value of another type throws
        // ClassCastException; every other id returns false.
        if (1 == variableId) {
            Amount amount = (Amount) object;
        } else {
            variableSet = false;
        }

        return variableSet;
    }

}
