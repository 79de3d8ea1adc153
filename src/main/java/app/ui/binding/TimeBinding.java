/*
 * Concrete binding for a layout holding a single text view inside a ConstraintLayout. mapBindings
 * fills two slots, slot 1 goes to TextBaseBinding as its text view and slot 0 stays here as the
 * root layout. With no variables, dirtyFlags only tracks pending work: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;

public class TimeBinding extends TextBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // The one id takes slot 1; slot 0 is the root layout read back in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.time, 1);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TimeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
    }

    private TimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text view from slot 1 is the only view the base class receives.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the initial all-ones value and marks the binding as needing a
                // pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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

    @Override
    public void executeBindings() {
        // No view depends on a variable, so a pass only resets the flag and hasPendingBindings
        // then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
