/*
 * Binds a layout whose root is itself the RecyclerView, so the class has no separate root layout
 * field and no variables. The constructor looks up the one view, clears its tag and marks the
 * binding dirty. executeBindings only clears dirtyFlags, which is all that hasPendingBindings
 * checks.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding4 extends RecyclerListBaseBinding  {


    public long dirtyFlags = -1;

    public RecyclerListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot mapBindings array holds just the root, which is cast to RecyclerView; a root
        // of any other type throws ClassCastException here.
        super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.recyclerView.setTag(null);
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
            // Reports every variable as set even though nothing is stored.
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
}
