/*
 * Maps a twelve-slot user grid layout into UserGridBinding, with no bound data. The static table
 * assigns eleven view ids to slots 1 to 11. Slot 0 is the root LinearLayout, kept here as
 * rootLayout. The private constructor casts each slot and passes it in the base constructor's
 * parameter order. Every rebind only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserGridBindingImpl extends UserGridBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Each id maps to one slot of the twelve-element array. Putting an id a second time would
        // replace its earlier slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296983, 1);
        sViewsWithIds.put(2131297246, 2);
        sViewsWithIds.put(2131296718, 3);
        sViewsWithIds.put(2131296399, 4);
        sViewsWithIds.put(2131296481, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(2131297247, 7);
        sViewsWithIds.put(2131296721, 8);
        sViewsWithIds.put(2131296400, 9);
        sViewsWithIds.put(2131296719, 10);
        sViewsWithIds.put(2131297165, 11);
    }

    public UserGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private UserGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With this order, slot 4 becomes coverImage, slot 5 coverText, slot 3 thumbImage, slot 1
        // thumbText, slot 6 nameText and slot 2 badgeImage.
        super(bindingComponent, root, 0, (CircleImageView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (CircleImageView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (CircleImageView) bindings[2]
                , (TextView) bindings[7]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags start at -1 and are narrowed here to a single bit.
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

    @Override
    public void executeBindings() {
        // No view is written; the pass just clears the flags so that hasPendingBindings turns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
