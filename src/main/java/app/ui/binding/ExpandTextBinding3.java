/*
 * Concrete binding for a layout whose views carry no bound expressions. The public constructor
 * resolves the views once through mapBindings, hands them to the base binding and marks everything
 * dirty. dirtyFlags is the only shared state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.galsavo.gaming.R;

public class ExpandTextBinding3 extends ExpandableTextBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Maps view ids to slots in the array that mapBindings fills; slot 0 is taken by the root
        // layout, so these ids use slots 1 to 3.
        viewIds = new SparseIntArray();
        viewIds.put(2131296828, 1);
        viewIds.put(2131296768, 2);
        viewIds.put(R.id.content, 3);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ExpandTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 must cover the highest slot in viewIds (3) plus slot 0, or the casts
        // below would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ExpandTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot numbers, not argument order: the first view argument comes from slot
        // 3, so viewIds and this list must change together.
        super(bindingComponent, root, 0
            , (net.galsavo.gaming.widgets.ExpandTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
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
                // 0x1 is the only flag bit, so assigning it replaces the initial all-ones value
                // and keeps hasPendingBindings true until executeBindings runs.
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
        // No variables feed any view, so a pass only resets the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
