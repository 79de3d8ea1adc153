/*
 * Concrete binding for a settings row whose only bound view is a title text. setSettingItem, or
 * setVariable with id 19, stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits under the instance lock, then writes the item's
 * title, or null when no item is set, into titleText.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SettingItemBindingImpl extends SettingItemBinding {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the title text, and no id table. The title text is found through
        // its tag, which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private SettingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass writes a null title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only id 19 is accepted, and the value must be a SettingItem or the cast throws.
            // Other ids return false.
            if (19 == variableId) {
                setSettingItem((net.galsavo.gaming.data.entities.SettingItem) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    @Override
    public void setSettingItem(@Nullable net.galsavo.gaming.data.entities.SettingItem SettingItem) {
        // Written before the locked bit update, so the next pass that sees bit 0x1 reads this
        // item.
        this.mSettingItem = SettingItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for id 19, then asks for a rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock keeps a concurrent setter's bit for the following
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String settingItemTitle = null;
        net.galsavo.gaming.data.entities.SettingItem settingItem = mSettingItem;

        // Example: with flags 0x2 from invalidateAll, 0x2 & 0x3 = 2, so the title is rewritten
        // even though the item did not change.
        if ((dirtyFlags & 0x3L) != 0) {

                if (settingItem != null) {
                    // read settingItem.title
                    settingItemTitle = settingItem.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, settingItemTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingItem
        flag 1 (0x2L): null
    flag mapping end*/
}
