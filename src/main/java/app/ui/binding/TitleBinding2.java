/*
 * Concrete binding for a ConstraintLayout root holding one AppCompatTextView found by R.id.title
 * and handed to the parent. There are no variables: setVariable stores nothing, executeBindings
 * only clears mDirtyFlags, and invalidateAll sets it and requests a rebind, so the title text is
 * set by calling code.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.galsavo.gaming.R;

public class TitleBinding2 extends CaptionBinding2 {
    // view ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title view is found by id rather than by a binding tag and takes slot 1; slot 0 is
        // the root.
        sViewsWithIds.put(R.id.title, 1);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public TitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Two slots: the root and the title view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
    }

    private TitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (AppCompatTextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's binding tag is cleared after mapping; setRootTag then records this binding on
        // the same view.
        this.rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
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
        // There is nothing to write; clearing the flag lets hasPendingBindings return false until
        // the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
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
}
