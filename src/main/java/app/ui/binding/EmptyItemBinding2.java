/*
 * Shows an EmptyItem's description in a single message text view. setEmptyItem stores the item,
 * sets bit 0x1, notifies observers of property 5 and requests a rebind; invalidateAll sets bit
 * 0x2. executeBindings takes a snapshot of dirtyFlags and clears them under the lock. It then
 * writes the description whenever either bit was set, so both a new item and a full invalidation
 * refresh the text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.EmptyItem;

public class EmptyItemBinding2 extends EmptyItemBinding  {


    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public EmptyItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 holds the root layout and slot 1 holds the message view that is passed
        // to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // the views are looked up once and handed to the super constructor
    private EmptyItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.message.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the empty item variable
        if (5 == variableId) {
            setEmptyItem((EmptyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyItem(@Nullable EmptyItem EmptyItem) {
        this.emptyItem = EmptyItem;
        synchronized(this) {
            // ORs instead of assigning so that a pending full invalidation (0x2) is kept; after
            // invalidateAll and then setEmptyItem the flags read 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and then zeroing inside the lock means that a setEmptyItem call racing with this
        // pass sets its bit on the cleared field and triggers a later pass, rather than being
        // wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String emptyItemDesc = null;
        EmptyItem emptyItem = this.emptyItem;

        if ((dirtyFlags & 0x3L) != 0) {
            if(emptyItem != null) {
                // read emptyItem.desc
                emptyItemDesc = emptyItem.getDesc();
            }
        }
        // With no item, emptyItemDesc stays null, and null is what the adapter receives for the
        // message view.
        if ((0x3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.message, emptyItemDesc);
        }
    }
}
