/*
 * Binds a detail layout that has a ConstraintLayout root and nineteen other views, and hands them
 * to ProfileStatsBinding as typed fields. A static table maps each view id to a slot, and
 * mapBindings uses it to fill a 20-slot array. The private constructor then unpacks that array
 * into the superclass arguments, in the superclass's own order. No variables are bound, so the
 * dirty flags only record whether a rebind was requested.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MatchDetailBinding extends ProfileStatsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots run from 1 to 19 with no gaps or repeats, and slot 0 is left for the root. A new
        // view needs the next free slot and a larger size in the mapBindings call.
        sViewsWithIds.put(2131297263, 1);
        sViewsWithIds.put(2131296506, 2);
        sViewsWithIds.put(2131296734, 3);
        sViewsWithIds.put(2131296995, 4);
        sViewsWithIds.put(2131296973, 5);
        sViewsWithIds.put(2131296986, 6);
        sViewsWithIds.put(2131296985, 7);
        sViewsWithIds.put(2131297264, 8);
        sViewsWithIds.put(2131296670, 9);
        sViewsWithIds.put(2131296614, 10);
        sViewsWithIds.put(2131296668, 11);
        sViewsWithIds.put(2131296400, 12);
        sViewsWithIds.put(2131296666, 13);
        sViewsWithIds.put(2131297192, 14);
        sViewsWithIds.put(2131296669, 15);
        sViewsWithIds.put(2131296531, 16);
        sViewsWithIds.put(2131296667, 17);
        sViewsWithIds.put(2131296648, 18);
        sViewsWithIds.put(2131296984, 19);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public MatchDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 20 covers slot 0 plus the nineteen ids. The null argument means there are no
        // included layouts to map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private MatchDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, the
        // first is slot 12, the second is slot 2 and the last is slot 8, so changing a slot in the
        // table means updating the matching index here.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[8]
        );
        // Slot 0 is the root, and casting it throws ClassCastException if the layout root is not a
        // ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Called from the constructor after field initializers have run, so this turns the
            // all-ones starting flags into 0x1 before the first rebind is queued.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables or expressions to apply, so binding only marks the binding
            // clean. hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
