/*
 * Binds a layout of two text views under a root ConstraintLayout to the PlainTextBinding base,
 * with no variables. The public constructor scans the root into three slots. The private one
 * passes slots 2 and 1 to the base and keeps slot 0 as rootLayout. invalidateAll sets 0x1 and
 * requests a rebind, and executeBindings only clears the flags, so the text views hold whatever
 * other code writes to them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TitleAndContentBinding extends PlainTextBinding  {


    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public TitleAndContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    // the views are looked up once and handed to the super constructor
    private TitleAndContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the base's first text view is the one whose id maps
        // to 2 in viewIdIndexes.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts every id and returns true without storing anything.
            return true;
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

    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(2131296950, 1);
        viewIdIndexes.put(2131296477, 2);
    }
}
