/*
 * Binds an order screen whose root ConstraintLayout holds an included order-item layout plus
 * title, time and image views. The public constructor maps the view tree once into a five-slot
 * array, and a private constructor hands those slots to the parent class. This binding has no
 * variables of its own. Its work is to pass invalidation, pending-binding checks, the lifecycle
 * owner and each bind pass on to the included item binding, so the two stay in step.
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
import androidx.lifecycle.LifecycleOwner;
import net.galsavo.gaming.R;

public class ExpertOrderBinding extends OrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the five mapped slots. The view in slot 0, the root, hosts the included
        // layout, which is named here along with its layout resource id and is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"view_expert_order_item"},
            new int[] {1},
            new int[] {2131493293});
        // Views with plain ids are looked up by id and placed in slots 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(2131296383, 4);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass. Bit 0x1
     * marks a change reported by the included item, and 0x2 marks a full invalidation.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included item's own pending bindings right after clearing this binding's flags,
        // so the whole row is bound in one pass.
        executeBindingsOn(orderItem);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included item as well, so a full refresh reaches both layouts.
        orderItem.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if either this binding or the included item still has work to
        // do.
        if (orderItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included layout observes the same lifecycle.
        orderItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderItem((ExpertOrderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderItem(ExpertOrderItemBinding OrderItem, int fieldId) {
        // Only field id 0 from the included binding marks this binding dirty. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    public ExpertOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree once and delegates to the private constructor. The super call must come
        // first, and this lets one array feed both the parent arguments and rootLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ExpertOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[4],
            (ExpertOrderItemBinding) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding, then invalidates everything so the first pass binds all
        // views.
        setRootTag(root);
        invalidateAll();
    }

}
