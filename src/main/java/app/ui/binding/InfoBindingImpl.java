/*
 * Binds a three-text-view info layout with no bound variables. The constructor asks mapBindings
 * for four slots, hands slots 3, 1 and 2 to InfoBinding's infoView, timeView and valueView in that
 * order and keeps slot 0 as the root layout. After that only the dirty flag changes: invalidateAll
 * sets it and executeBindings clears it.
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

public class InfoBindingImpl extends InfoBinding {

    @Nullable
    public static final  SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public InfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 holds the root, and slots 1 to 3 come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, InfoBindingImpl.sViewsWithIds));
    }

    private InfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag, which mapBindings has already read, before setRootTag
        // stores this binding on the root so the binding can be found from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int arg2, @Nullable final Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(final int arg2, final Object object, final int arg3) {
        return false;
    }

    // Maps view ids to their index in the bindings array
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.info, 1);
        InfoBindingImpl.sViewsWithIds.put(R.id.time, 2);
        InfoBindingImpl.sViewsWithIds.put(2131296481, 3);
    }
}
