/*
 * Binds a title and a content text view under a root ConstraintLayout to the StatusTextBinding
 * base, with no variables. The public constructor scans the root into three slots. The private one
 * passes the content view (slot 2) and then the title view (slot 1) to the base, and keeps slot 0
 * as rootLayout. invalidateAll sets 0x1 and requests a rebind; executeBindings only clears the
 * flags, which is all that hasPendingBindings tests.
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
import net.galsavo.gaming.R;

public class TitleContentBinding extends StatusTextBinding  {


    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public TitleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    // the views are looked up once and handed to the super constructor
    private TitleContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The base constructor receives the content view first and the title view second; swapping
        // the two indexes would swap which view each base field refers to.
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
        // R.id.title fills slot 1 and R.id.content fills slot 2, the indexes the constructor
        // reads.
        viewIdIndexes.put(R.id.title, 1);
        viewIdIndexes.put(R.id.content, 2);
    }
}
