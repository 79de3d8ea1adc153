/*
 * Connects a three-text row layout to BaseThreeTextBinding. A four-slot array of views found by id
 * is passed to the base class by slot. No variable is bound, so mDirtyFlags only says whether
 * invalidateAll requested a rebind, and executeBindings resets it.
 */
package app.ui.binding;

import net.galsavo.gaming.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ThreeTextBinding4 extends BaseThreeTextBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags;

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.mainLayout, 1);
        viewIdMap.put(R.id.itemValueText, 2);
        viewIdMap.put(R.id.itemDateText, 3);
    }

    public ThreeTextBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0 and the three ids mapped above at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ThreeTextBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (itemDateText) becomes dateText and slot 2 (itemValueText) becomes valueText.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // -1 sets every bit, so the binding reads as pending until invalidateAll replaces it with
        // 1.
        mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound by expression here, so clearing the flag is the whole rebind.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
