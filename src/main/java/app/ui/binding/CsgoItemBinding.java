/*
 * Connects an item row layout to the base class's seven views and accepts a CsgoItem variable
 * without writing it to any view. The public constructor scans the root once into an eight-slot
 * array. The private constructor casts each slot to its view type and keeps slot 0 as the root
 * layout. invalidateAll sets the 0x2 bit and asks for a rebind; executeBindings only clears
 * dirtyFlags, and hasPendingBindings reports whether that has happened yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.CsgoItem;

public class CsgoItemBinding extends CsgoItemBaseBinding  {


    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public CsgoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexes));
    }

    // the views are looked up once and handed to the super constructor
    private CsgoItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are not in field order: firstImage comes from slot 6 and secondImage from slot 7,
        // so any change to viewIdIndexes must keep these indexes in step.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (TextView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[2], (AppCompatImageView) bindings[4], (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full invalidation uses bit 0x2; setVariable sets no bit, so this is the only
                // nonzero value the flags take after construction.
                dirtyFlags = 0x2L;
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
        // Only id 3 returns true; any other id returns false, so the caller learns this layout has
        // no such variable.
        if (3 == variableId) {
            // the item is type-checked but not bound to any view
            CsgoItem csgoItem = (CsgoItem) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        }

    /**
     * Maps seven view ids to slots 1 to 7 of the mapBindings array, leaving slot 0 for the root
     * layout.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(2131297116, 1);
        viewIdIndexes.put(2131297118, 2);
        viewIdIndexes.put(2131297021, 3);
        viewIdIndexes.put(2131297120, 4);
        viewIdIndexes.put(2131297122, 5);
        viewIdIndexes.put(2131296646, 6);
        viewIdIndexes.put(2131296647, 7);
    }
}
