/*
 * Binds an order detail layout of twelve views, one of them an included ExpertOrderItemBinding,
 * and has no variables of its own. A pass clears this binding's flags and then runs the included
 * binding's pass, so the included layout is the only part updated after inflation. Bit 0x1 records
 * a change reported by the included binding and 0x2 comes from invalidateAll; any set bit counts
 * as pending. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the included
 * binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailBinding extends OrderDetailBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Twelve slots match the mapBindings count. The include sits in slot 0, and its binding
        // fills slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"view_expert_order_item"}, new int[]{1}, new int[]{2131493293});
    }
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Slots 2 to 11 are found by view id. Two of them use R constants and the rest use raw id
        // values.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131296591, 2);
        viewIdMap.put(2131296592, 3);
        viewIdMap.put(2131297099, 4);
        viewIdMap.put(2131296605, 5);
        viewIdMap.put(2131297015, 6);
        viewIdMap.put(2131297154, 7);
        viewIdMap.put(2131296943, 8);
        viewIdMap.put(R.id.title, 9);
        viewIdMap.put(R.id.time, 10);
        viewIdMap.put(2131296383, 11);
    }

    public long mDirtyFlags = (long) -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    // Takes the views mapped once by the public constructor.
    private OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count of 1 is the included orderItem binding, reported through
        // onFieldChange case 0. The casts pick slots out of order to fit the base constructor's
        // parameter list.
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[11], (CircleImageView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[5], (ExpertOrderItemBinding) bindings[1],
                (TextView) bindings[8], (TextView) bindings[6], (LinearLayout) bindings[4],
                (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; every other slot is reached by id or through the
        // include.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass, even when only this binding's own flags were set.
        ViewDataBinding.executeBindingsOn(orderItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding also makes this binding pending.
        if (orderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 2, and the included binding is invalidated as well, so both are rebound on
            // the next pass.
            mDirtyFlags = 2;
        }
        orderItem.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ignores the value and returns true for any id.
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ExpertOrderItemBinding orderItemBinding = (ExpertOrderItemBinding) object;
                // Only fieldId 0 sets bit 0x1, which keeps hasPendingBindings true until the next
                // pass clears it.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner.
        orderItem.setLifecycleOwner(lifecycleOwner);
    }
}
