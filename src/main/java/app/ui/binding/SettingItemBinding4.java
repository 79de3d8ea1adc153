/*
 * Shows a SettingItem in a row with two text views named title and value, and hides the title view
 * for a logout entry. setSetting stores the item in the inherited set field, ORs bit 0x1 into
 * dirtyFlags, notifies property 9 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings takes a snapshot of the flags and clears them. It then reads title, desc and
 * isLogout from the item and writes them out whenever bit 0x1 or 0x2 was set.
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

import net.galsavo.gaming.data.entities.SettingItem;

public class SettingItemBinding4 extends SettingItemBinding3  {


    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout;

    public SettingItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // the views are looked up once and handed to the super constructor
    private SettingItemBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 2 is passed first and slot 1 second to the base constructor, and slot 0 becomes
        // rootLayout; the title and value fields used below belong to the base class.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.value.setTag(null);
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
        // 9 is the binding id of the setting item variable
        if (9 == variableId) {
            setSetting((SettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSetting(@Nullable SettingItem SettingItem) {
        this.set = SettingItem;
        synchronized(this) {
            // ORs so that a pending full invalidation survives: invalidateAll followed by
            // setSetting leaves 0x3, and both bits fall under the 0x3 mask in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Reading and clearing under one lock lets a concurrent setSetting set 0x1 again on the
        // cleared field, so its change waits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String settingItemTitle = null;
        boolean settingItemIsLogout = false;
        String settingItemDesc = null;
        int titleVisibility = View.VISIBLE;
        SettingItem settingItem = this.set;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item keeps the defaults: null title and description and isLogout false, so
            // the title view ends up visible with null text.
            if(settingItem != null) {
                // read settingItem.title
                settingItemTitle = settingItem.getTitle();
                // read settingItem.desc
                settingItemDesc = settingItem.getDesc();
                // read settingItem.isLogout()
                settingItemIsLogout = settingItem.isLogout();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(settingItemIsLogout) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
            // the description is hidden for the logout entry
            titleVisibility = settingItemIsLogout ? View.GONE : View.VISIBLE;
        }
        if ((0x3L & dirtyFlags) != 0) {
            // The title view shows the item's desc and the value view shows its title; e.g. a
            // logout item hides the title view but still writes its title into value.
            TextViewBindingAdapter.setText(this.title, settingItemDesc);
            this.title.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.value, settingItemTitle);
        }
    }
}
