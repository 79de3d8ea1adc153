/*
 * Collects the thirteen views of a profile card whose root is a RoundCornerLayout and hands them
 * to the base class without binding data. Twelve child ids are mapped to slots 1 to 12; slot 0 is
 * the root, which the base class keeps as cornerLayout, so this class has no separate root field.
 * The dirty flag only records a requested rebind, and executeBindings clears it without touching
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.widgets.PercentProgressView;
import net.galsavo.gaming.widgets.round.RoundCornerLayout;

public class PercentProgressBinding extends ProfileBaseBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Twelve ids fill slots 1 to 12, each slot holding one child view.
        sparseIntArray.put(2131296897, 1);
        viewIds.put(2131296736, 2);
        viewIds.put(2131296737, 3);
        viewIds.put(2131297088, 4);
        viewIds.put(2131296776, 5);
        viewIds.put(2131296735, 6);
        viewIds.put(2131297255, 7);
        viewIds.put(2131296974, 8);
        viewIds.put(R.id.time, 9);
        viewIds.put(2131296975, 10);
        viewIds.put(2131296976, 11);
        viewIds.put(2131297089, 12);
    }

    public PercentProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
    }

    private PercentProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; slot 0, the
        // root, goes in as the RoundCornerLayout.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (CircleImageView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (PercentProgressView) bindings[1], (AppCompatTextView) bindings[8], (CircleImageView) bindings[10], (AppCompatTextView) bindings[11], (RoundCornerLayout) bindings[0], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7]);
        this.mDirtyFlags = -1;
        // The root's lookup tag is cleared through the base field because no mboundView0 exists
        // here.
        this.cornerLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value; there is nothing to store.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the single kind of pending work, a full rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Views are not updated; only the pending flag is reset.
            this.mDirtyFlags = 0;
        }
    }
}
