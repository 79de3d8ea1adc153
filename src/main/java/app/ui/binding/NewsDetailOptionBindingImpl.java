/*
 * Shows one NewsDetail.Option in a row by writing its title and odds to two text views.
 * setVariable with id 14 stores the option, sets dirty bit 0x1, notifies listeners and requests a
 * rebind. executeBindings then reads and clears the flags under a lock. It fills both views when
 * bit 0x1 or the full-refresh bit 0x2 is set. There is no dedicated setter, so setVariable is the
 * entry point for the option.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.galsavo.gaming.data.entities.NewsDetail;

public class NewsDetailOptionBindingImpl extends NewsDetailOptionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // Three listed ids go to slots 3 to 5. Slots 0 to 2 are the root, the title and the odds
        // views.
        sViewsWithIds.put(2131297117, 3);
        sViewsWithIds.put(2131297121, 4);
        sViewsWithIds.put(2131296912, 5);
    }

    public NewsDetailOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private NewsDetailOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In the base constructor's order: slot 5 is the check box, slot 1 the title, slots 3 and
        // 4 the two option texts, and slot 2 the odds.
        super(bindingComponent, root, 0, (CheckBox) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags are cleared on the root and on the two views that receive text.
        this.titleText.setTag(null);
        this.oddsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x2 alone matches the 0x3 mask, so both views are written on the
                // first pass.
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
        // The option is handled inline here. Any id other than 14 returns false and changes
        // nothing.
        if (14 == variableId) {
            this.mOption = (NewsDetail.Option) variable;
            synchronized(this) {
                // ORing keeps a pending full refresh.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String optionOdds = null;
        java.lang.String optionTitle = null;
        net.galsavo.gaming.data.entities.NewsDetail.Option option = mOption;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no option both strings stay null, and the two views receive null text.
                if (option != null) {
                    // read option.odds
                    optionOdds = option.getOdds();
                    // read option.title
                    optionTitle = option.getTitle();
                }
        }
        // Example: after setVariable(14, option) the flags are 0x1 or 0x3; 0x1 & 0x3 is non-zero,
        // so both views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, optionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oddsText, optionOdds);
        }
    }
}
