/*
 * Binds a SettingItem's title to the descriptionText view. The constructor maps three slots,
 * passes the image and text views to SettingItemBaseBinding and calls invalidateAll.
 * setSettingItem stores the item, sets bit 0x1, notifies property 9 and requests a rebind, and
 * executeBindings takes and clears the flags under the lock and writes the title when either bit
 * is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.galsavo.gaming.R;

public class SettingItemBinding5 extends SettingItemBaseBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Only slot 2 comes from an id; slot 1 is the view handed on as descriptionText, whose tag
        // the constructor clears.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content, 2);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, descriptionText at 1, image view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private SettingItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view (slot 2) comes before the text view (slot 1) because the base constructor
        // declares them in that order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags on both views are cleared before setRootTag stores this binding on the root.
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit 0x2 and drops a pending 0x1; the 0x3 mask in
                // executeBindings still catches either.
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
        // 9 is the property id for settingItem, the same one passed to notifyPropertyChanged;
        // other ids return false and change nothing.
        if (9 == variableId) {
            setSettingItem((net.galsavo.gaming.data.entities.SettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingItem(@Nullable net.galsavo.gaming.data.entities.SettingItem SettingItem) {
        this.settingItem = SettingItem;
        synchronized(this) {
            // OR keeps any pending full rebind, e.g. 0x2 after construction becomes 0x3.
            dirtyFlags |= 0x1L;
        }
        // Listeners hear of property 9 first; requestRebind then schedules executeBindings to
        // apply the new title.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a set during the pass sets a
            // new bit and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String settingItemTitle = null;
        net.galsavo.gaming.data.entities.SettingItem settingItem = this.settingItem;

        // Example: flags 0x1 after setSettingItem give 0x1 & 0x3 = 1, non-zero, so the title is
        // read; flags 0 skip the update.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves the title null, and null is then passed to setText.
                if (settingItem != null) {
                    settingItemTitle = settingItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pushes the title into descriptionText through the data-binding TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, settingItemTitle);
        }
    }
    // dirty flag: 0x1L settingItem changed, 0x2L rebind everything
    public long dirtyFlags = 0xffffffffffffffffL;
}
