/*
 * Shows one odds option. It holds a NewsDetail.Option and, on each bind pass, writes the option's
 * odds into titleText and its title into subtitleText. setOption stores the option, sets a dirty
 * bit and schedules a rebind. executeBindings later takes and clears the bits under the lock and
 * updates both texts only when a bit in 0x3 is set. A checkbox view is also found by id, but no
 * value is bound to it here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.NewsDetail;

public class OddsOptionBinding extends OptionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the checkbox in slot 3 comes from a view id. Slots 1 and 2 are the bound text
        // views, found through their binding tags, which the constructor then clears.
        sViewsWithIds.put(2131296912, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bit 0x1 means the option changed, and 0x2 means a full invalidation. Starting at -1L marks
     * everything as pending.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewsDetail.Option option = mOption;
        String oddsSubtitleTitle = null;
        String oddsTitleText = null;
        // For example, after setOption(o) the flags are 0x1. Since 0x1 & 0x3 is nonzero, both
        // getters run and both texts are set. With a null option, both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (option != null) {
                    // read option.title
                    oddsSubtitleTitle = option.getTitle();
                    // read option.odds
                    oddsTitleText = option.getOdds();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, oddsTitleText);
            TextViewBindingAdapter.setText(this.subtitleText, oddsSubtitleTitle);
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
            // Only variable id 14, the same id notified in setOption, is accepted. Any other id
            // reports false.
            if (14 == variableId) {
                setOption((NewsDetail.Option) variable);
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
    public void setOption(@Nullable NewsDetail.Option Option) {
        this.mOption = Option;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 14 changed before the rebind is
        // requested.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public OddsOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private OddsOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatCheckBox) bindings[3], (TextView) bindings[2],
            (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
