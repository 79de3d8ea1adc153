/*
 * Concrete binding for a profile item layout with no bound variables. mapBindings resolves seven
 * views by the id table, and the private constructor casts each slot and hands six views to
 * UserProfileBaseBinding, keeping the root layout itself. dirtyFlags is the only state:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;

public class ProfileItemBinding2 extends UserProfileBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Ids take slots 1 to 6; slot 0 is the root layout read back in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.icon, 1);
        viewIds.put(2131296828, 2);
        viewIds.put(R.id.time, 3);
        viewIds.put(R.id.content, 4);
        viewIds.put(2131296740, 5);
        viewIds.put(2131296467, 6);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ProfileItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above, so the size must rise with any new id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ProfileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: the circular avatar is slot 1 but the third argument,
        // and slot 6 comes first. Editing viewIds without this list breaks the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's plain tag before setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x1, enough for hasPendingBindings
                // to report pending work.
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
        // No view depends on a variable, so executing bindings only resets the flag, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
