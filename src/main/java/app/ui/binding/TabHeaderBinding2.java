/*
 * Binds a tab header made of a ConstraintLayout root and one TextView, and shows the title of a
 * TabHeader in that TextView. setTabHeader sets bit 0x1 and invalidateAll sets bit 0x2. A pass
 * clears the flags under the lock and rewrites the title when either bit was set.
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

import net.galsavo.gaming.data.entities.TabHeader;

public class TabHeaderBinding2 extends TabHeaderBinding {

    public long mDirtyFlags = (long) -1;
    @NonNull
    public final ConstraintLayout rootLayout;

    public TabHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, both the root at slot 0 and titleText at slot 1 are located by their
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Takes the views mapped once by the public constructor.
    private TabHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        // Both tags are cleared because both views were found by tag.
        titleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read outside the lock. A setTabHeader during the pass raises bit 0x1 again and triggers
        // another pass.
        TabHeader TabHeaderTabHeader = tabHeader;
        String titleTabHeaderTitle = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the title is
        // written; it is null if no header is set yet.
        if ((dirtyFlags & 0x3L) != 0) {
            titleTabHeaderTitle = ((TabHeaderTabHeader) != null) ? TabHeaderTabHeader.getTitle() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTabHeaderTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 is the id that setTabHeader notifies; any other id returns false.
        if (21 == variableId) {
            setTabHeader((TabHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTabHeader(@Nullable TabHeader header) {
        this.tabHeader = header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        // Schedules a pass that picks up bit 0x1.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
