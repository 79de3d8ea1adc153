/*
 * Shows three strings of a CompositeItem in three TextViews of a ConstraintLayout row. The
 * constructor pulls the root and the three text views from tagged slots, clears their tags and
 * schedules a first bind through invalidateAll. setCompositeItem stores the item and sets bit 1 of
 * mDirtyFlags; executeBindings reads and resets the flags under the lock and then writes all three
 * texts at once, so a new item never leaves one view showing old data.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.CompositeItem;

public class CompositeItemBinding2 extends CompositeItemBinding {
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    public CompositeItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found through binding tags because no id map is given: root at 0 and the
        // three TextViews at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, (SparseIntArray) null));
    }

    private CompositeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 3, 2, matching the base constructor's parameter order rather than
        // slot order.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        this.nameText.setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        this.priceText.setTag((Object) null);
        this.countText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 4 is the only id this binding accepts.
        if (4 == variableId) {
            setCompositeItem((CompositeItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCompositeItem(@Nullable CompositeItem CompositeItem) {
        this.mCompositeItem = CompositeItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full rebind; executeBindings treats it the same as bit 1.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CompositeItem compositeItem = this.mCompositeItem;
        // Initialised before the branch so the else path is the only place it becomes non-null.
        String compositeItemLeft = null;
        long j = dirtyFlags & 3;
        String compositeItemRight;
        String compositeItemTitle;
        // A null item or no pending bits leaves all three strings null.
        if (j == 0 || compositeItem == null) {
            compositeItemTitle = null;
            compositeItemRight = null;
        } else {
            compositeItemTitle = compositeItem.getTitle();
            compositeItemLeft = compositeItem.getLeft();
            compositeItemRight = compositeItem.getRight();
        }
        if (j != 0) {
            // Left goes to nameText, right to priceText and title to countText; with a null item
            // all three views are cleared.
            TextViewBindingAdapter.setText(this.nameText, compositeItemLeft);
            TextViewBindingAdapter.setText(this.priceText, compositeItemRight);
            TextViewBindingAdapter.setText(this.countText, compositeItemTitle);
        }
    }
}
