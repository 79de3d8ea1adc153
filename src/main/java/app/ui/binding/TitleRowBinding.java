/*
 * Binds a row layout with a ConstraintLayout root and a title TextView, and has no variables, so
 * bind passes only reset the dirty flags. The public constructor maps the tree into two slots. It
 * then delegates to a private constructor that passes the root and the title to the parent and
 * clears the container's binding tag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;

public class TitleRowBinding extends ContainerBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title view is looked up by id and placed in slot 1. Slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
    }

    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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


    public TitleRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps once and delegates, so the super call, which must come first, can take two slots of
        // the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TitleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.container.setTag(null);
        // Tags the root with this binding, then invalidates so the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

}
