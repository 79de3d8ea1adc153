/*
 * Binds a bubble item layout that declares no variables. The public constructor scans the root
 * once for four views; the private one hands three of them to the base class and keeps the root
 * ConstraintLayout. Rebinding only moves dirtyFlags between 0x1 and zero, so the views keep
 * whatever content other code gives them. invalidateAll marks the binding as pending and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.R;

import net.galsavo.gaming.widgets.bubble.BubbleTextView;

public class BubbleItemBinding2 extends BubbleItemBaseBinding  {


    /**
     * Starts at -1 (all bits set), but the constructor's closing invalidateAll replaces it with
     * 0x1.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public BubbleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the array mapBindings fills: slot 0 holds the root layout and slots 1
        // to 3 hold the views whose ids are listed in viewIdIndexes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    // the views are looked up once and handed to the super constructor
    private BubbleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (BubbleTextView) bindings[3], (AppCompatTextView) bindings[2]);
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
            // Returns true for every id even though nothing is stored, so any variable set on this
            // binding is reported as accepted.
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

    /**
     * Keys are view ids from the layout and values are the array slots mapBindings stores each
     * view in; e.g. the view with R.id.content lands in slot 3, which the constructor casts to
     * BubbleTextView.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    static {
        viewIdIndexes.put(2131296379, 1);
        viewIdIndexes.put(2131296828, 2);
        viewIdIndexes.put(R.id.content, 3);
    }
}
