/*
 * Binds a profile layout with no bound variables. The constructor asks mapBindings for nine slots,
 * passes slots 8, 7, 1, 5, 3, 2, 4 and 6 to ProfileBinding3 in its parameter order and keeps slot
 * 0 as the root layout. After that only the dirty flag changes: invalidateAll sets it and
 * executeBindings clears it without writing any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBindingImpl2 extends ProfileBinding3 {

    /**
     * The static block must fill this before the public constructor runs, because mapBindings
     * reads it to place the eight ids in slots 1 to 8.
     */
    @Nullable
    public static final  SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public ProfileBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, ProfileBindingImpl2.sViewsWithIds));
    }

    private ProfileBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot; for example, slot 3 is cast to
        // CircleImageView and slot 2 to LinearLayout, so changing those view types in the layout
        // makes this line throw ClassCastException.
        super(bindingComponent, root, 0, (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[5], (CircleImageView) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[6]);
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
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(final int arg2, final Object object, final int arg3) {
        return false;
    }

    // Maps view ids to their index in the bindings array
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131296940, 1);
        ProfileBindingImpl2.sViewsWithIds.put(2131297126, 2);
        ProfileBindingImpl2.sViewsWithIds.put(2131297125, 3);
        ProfileBindingImpl2.sViewsWithIds.put(2131297128, 4);
        ProfileBindingImpl2.sViewsWithIds.put(2131296983, 5);
        ProfileBindingImpl2.sViewsWithIds.put(2131297262, 6);
        ProfileBindingImpl2.sViewsWithIds.put(2131296757, 7);
        ProfileBindingImpl2.sViewsWithIds.put(2131296696, 8);
    }
}
