/*
 * Binds a card layout that has no bound variables: the constructor looks up eight views, passes
 * seven of them to ContentBinding in that constructor's parameter order and keeps the root
 * ConstraintLayout. After that the class only tracks whether a rebind is pending: invalidateAll
 * sets a dirty flag and requests a rebind, executeBindings clears it without touching any view,
 * and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import net.galsavo.gaming.R;

public class DetailCardBindingImpl extends ContentBinding {

    /**
     * Read by mapBindings in the public constructor, so the static block must fill it before any
     * instance is built; the root takes slot 0 and the seven ids take slots 1 to 7 of the
     * eight-slot array.
     */
    @Nullable
    public static final  SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Nonzero means a rebind is pending; executeBindings, hasPendingBindings and invalidateAll all
     * read or write it under this object's lock.
     */
    public long dirtyFlags;

    public DetailCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, DetailCardBindingImpl.sViewsWithIds));
    }

    private DetailCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[3], (AppCompatImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[7], (View) bindings[4], (View) bindings[6]);
        // The -1 is replaced at once by invalidateAll, which leaves 1, so hasPendingBindings
        // reports true until the first executeBindings.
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
        (sViewsWithIds = new SparseIntArray()).put(2131296452, 1);
        DetailCardBindingImpl.sViewsWithIds.put(2131296454, 2);
        DetailCardBindingImpl.sViewsWithIds.put(2131296345, 3);
        DetailCardBindingImpl.sViewsWithIds.put(R.id.line1, 4);
        DetailCardBindingImpl.sViewsWithIds.put(2131296453, 5);
        DetailCardBindingImpl.sViewsWithIds.put(2131296746, 6);
        DetailCardBindingImpl.sViewsWithIds.put(2131296484, 7);
    }
}
