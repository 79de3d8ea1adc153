/*
 * Binds a statistics layout with no bound variables. The constructor asks mapBindings for six
 * slots, passes slots 1 to 5 in order to PairTextBinding as two text views, a plain view and two
 * more text views, and keeps slot 0 as the root. After that the class only sets, reports and
 * clears a dirty flag.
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

public class StatsBindingImpl extends PairTextBinding {

    /**
     * mapBindings reads this in the public constructor to place the five ids in slots 1 to 5; slot
     * 0 is the root.
     */
    @Nullable
    public static final  SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public StatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, StatsBindingImpl.sViewsWithIds));
    }

    private StatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix the expected types: slot 3 may be any View, and the other slots must hold
        // TextViews.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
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
            // Sets 1 instead of ORing, since with no variables there is only one bit to track;
            // requestRebind schedules executeBindings, which clears it.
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
        (sViewsWithIds = new SparseIntArray()).put(2131296702, 1);
        StatsBindingImpl.sViewsWithIds.put(2131296703, 2);
        StatsBindingImpl.sViewsWithIds.put(2131296744, 3);
        StatsBindingImpl.sViewsWithIds.put(2131297187, 4);
        StatsBindingImpl.sViewsWithIds.put(2131297188, 5);
    }
}
