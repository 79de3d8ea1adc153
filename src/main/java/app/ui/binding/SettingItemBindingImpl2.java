/*
 * Binds a setting row. setSettingItem, or setVariable with id 9, stores the item, sets dirty bit 1
 * and requests a rebind, while invalidateAll sets bit 2. executeBindings snapshots and clears the
 * flags under the lock; when either bit was set, it reads the item's title and avatar, passes the
 * avatar with iconView to a static helper and puts the title into valueView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.SettingItem;

public class SettingItemBindingImpl2 extends SettingItemBinding2 {

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags;

    public SettingItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so apart from the root the three slots hold only views the layout
        // tags; the next constructor clears those tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SettingItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.valueView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setSettingItem(@Nullable SettingItem settingItem) {
        this.settingItem = settingItem;
        synchronized (this) {
            // OR keeps a pending invalidation bit: after construction the flags go from 2 to 3.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SettingItem settingItem = this.settingItem;
        String s0 = null;
        String s1 = null;
        // Mask 3 means that either a new item (bit 1) or an invalidation (bit 2) refreshes both
        // views.
        long settingItem2 = dirtyFlags & 3L;
        // A null item leaves both strings null, and they are still passed on below, so the null
        // title reaches valueView.
        if (settingItem2 != 0L && settingItem != null) {
            s0 = settingItem.getTitle();
            s1 = settingItem.getAvatar();
        }
        if (settingItem2 != 0L) {
            d0.a.a.a.v0.l.c1.b.A0(this.iconView, s1);
            TextViewBindingAdapter.setText(this.valueView, s0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 and drops bit 1, which has no effect on the result because executeBindings
            // treats either bit the same way.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int arg2, @Nullable Object object) {
        boolean b = true;
        if (9 == arg2) {
            this.setSettingItem((SettingItem) object);
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    public boolean onFieldChange(int arg2, Object object, int arg3) {
        return false;
    }
}
