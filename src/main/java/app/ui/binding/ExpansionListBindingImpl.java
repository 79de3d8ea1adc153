/*
 * Binds an expandable list layout. mapBindings resolves six views through the id table, and the
 * private constructor casts each slot to its widget type and passes them to the base binding in
 * the order its constructor declares. No variables are bound, so mDirtyFlags only records that a
 * rebind was asked for: invalidateAll sets it, hasPendingBindings tests it and executeBindings
 * resets it to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;

public class ExpansionListBindingImpl extends ExpansionListBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to array slots 1 to 5; slot 0 holds the root container, which the constructor
        // reads back as its first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296649, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131296650, 3);
        sViewsWithIds.put(2131296589, 4);
        sViewsWithIds.put(2131296956, 5);
    }

    public ExpansionListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids above, so adding an id means raising this
        // size too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ExpansionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order, e.g. the header is slot 1 but the third argument
        // and the RecyclerView is slot 5; a wrong pairing fails only as a ClassCastException at
        // runtime.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (net.galsavo.gaming.widgets.expansion.ExpansionLayout) bindings[4]
            , (net.galsavo.gaming.widgets.expansion.ExpansionHeader) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the container's plain tag; setRootTag then records this binding on the root view
        // so it can be found again from that view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the initial all-ones value and leaves just
                // bit 0x1 set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        synchronized(this) {
            // Nothing to apply to views; clearing the flag makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
