/*
 * Connects an inflated avatar list layout to its view fields and keeps a dirty flag. It binds no
 * variables, so a binding pass only clears that flag. The public constructor locates the six views
 * once with mapBindings. The private one hands them to the base constructor, clears the root's
 * tag, attaches itself to the root and schedules a first pass through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Has six slots, with the root LinearLayout at slot 0. listLayout is declared in the base class,
 * not here.
 */
public class AvatarBinding2 extends AvatarListBinding {
    /**
     * Maps a view id to its slot in the bindings array. Slots 1 to 5 are found by id, and slot 0,
     * the root, is not listed.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296736, 1);
        viewIdMap.put(2131296730, 2);
        viewIdMap.put(2131297255, 3);
        viewIdMap.put(2131296969, 4);
        viewIdMap.put(2131296975, 5);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 1, so 0
     * means nothing is pending.
     */
    public long mDirtyFlags = (long) -1;

    public AvatarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private AvatarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CircleImageView) bindings[2], (TextView) bindings[1],
                (CircleImageView) bindings[4], (TextView) bindings[5], (LinearLayout) bindings[0],
                (TextView) bindings[3]);
        // listLayout must already be non-null after the super call, since it is dereferenced here.
        listLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no variables, so clearing the flag under the same lock that invalidateAll
            // takes is the whole pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets a local field count of 0, so no observed field exists and no change is
        // ever handled.
        return false;
    }
}
