/*
 * Data binding for a profile layout whose fourteen slots are all view references with nothing
 * bound to them, so a rebind only clears the dirty flag. sViewsWithIds supplies slots 1 to 13 by
 * view id and slot 0 is the root LinearLayout; the constructor passes slots 1 to 13 to the base
 * class in its own order. invalidateAll sets flag 0x1 and requests a rebind, and executeBindings
 * only zeroes the flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserProfileBinding extends BaseAvatarBinding  {

    /**
     * Maps view resource ids to slots 1 to 13; mapBindings locates each view by its id and stores
     * it in that slot.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296983, 1);
        sViewsWithIds.put(2131297246, 2);
        sViewsWithIds.put(2131296718, 3);
        sViewsWithIds.put(2131296399, 4);
        sViewsWithIds.put(2131297191, 5);
        sViewsWithIds.put(2131296530, 6);
        sViewsWithIds.put(2131296481, 7);
        sViewsWithIds.put(2131297247, 8);
        sViewsWithIds.put(2131296721, 9);
        sViewsWithIds.put(2131296400, 10);
        sViewsWithIds.put(2131296607, 11);
        sViewsWithIds.put(2131296606, 12);
        sViewsWithIds.put(2131296719, 13);
    }
    /**
     * Root of the layout from slot 0, which the base constructor does not take.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public UserProfileBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private UserProfileBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root is the only view whose tag is cleared here.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // True after construction, because invalidateAll sets 0x1, until executeBindings
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id while storing nothing; the flag mapping lists no variables.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
