/*
 * Binds a NewsDetail.Option to a row by writing its title and odds into two text views.
 * setVariable with id 14 stores the option, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If either
 * bit is set, it reads both strings from the option and writes them to the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class OptionItemBindingImpl extends OptionItemBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the checkbox is found by id, in slot 3. The title and odds views in slots 1 and 2,
        // and the root in slot 0, are found through their tags, which gives 4 slots.
        sViewsWithIds.put(2131296912, 3);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two views are the ones executeBindings writes to, and their tags are cleared like
        // the root's once mapping is done.
        this.oddsText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            this.mOption = (net.galsavo.gaming.data.entities.NewsDetail.Option) variable;
            synchronized(this) {
                // Bit 0x1 is set under the same lock that executeBindings uses to take and clear
                // the flags.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(14);
            super.requestRebind();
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
    public void executeBindings() {
        // The flags are read and zeroed together, so a setVariable call made during binding sets
        // its bit again and leads to another rebind instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.galsavo.gaming.data.entities.NewsDetail.Option option = mOption;
        java.lang.String optionOdds = null;
        java.lang.String optionTitle = null;

        // Both bits count here. Right after construction the flags are 0x2, and after
        // setVariable(14, option) they become 0x3; either way the mask gives a nonzero result and
        // the text is written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null option, both strings stay null and both views are given null text.
                if (option != null) {
                    // read option.title
                    optionTitle = option.getTitle();
                    // read option.odds
                    optionOdds = option.getOdds();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oddsText, optionOdds);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, optionTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
