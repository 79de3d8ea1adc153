/*
 * Shows a Tab's title in the title TextView of a layout with a ConstraintLayout root. setTab
 * stores the tab, sets dirty bit 0x1, notifies observers of property 20 and schedules a rebind,
 * while invalidateAll sets 0x2 instead. executeBindings copies and clears the bits under the lock,
 * reads the tab once, and writes its title only when a bit in 0x3 is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.Tab;

public class TabItemBinding extends TabItemBaseBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works with one tab. For example, with flags 0x2
        // and a null tab, the title text is set to null.
        Tab tab = mTab;
        String titleTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {

                if (tab != null) {
                    // read tab.title
                    titleTitle = tab.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.title, titleTitle);
        }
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
            // Only variable id 20, the id notified in setTab, is accepted. Any other id reports
            // false.
            if (20 == variableId) {
                setTab((Tab) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setTab(@Nullable Tab Tab) {
        this.mTab = Tab;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }


    public TabItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id table: slot 0 is the root and slot 1 is the title, found by its
        // binding tag, which the constructor clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
