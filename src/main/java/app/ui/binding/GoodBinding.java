/*
 * Binds a Good's option, bets, odds and title strings into four TextViews of a ConstraintLayout
 * row, next to an ImageView it leaves untouched. The four text views come from tagged slots 1 to 4
 * and the image from an id mapped to slot 5. setGood stores the item and sets bit 1 of
 * mDirtyFlags, invalidateAll sets bit 2, and executeBindings takes and clears the flags under the
 * lock before writing all four texts in one pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.Good;

public class GoodBinding extends GoodItemBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only the ImageView is found by id; the text views and root rely on binding tags.
        sparseIntArray.put(2131296933, 5);
    }

    public GoodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private GoodBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed to the base class follows its parameter order: 2, 4, 5, 3, 1.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], (ImageView) bindings[5], (TextView) bindings[3], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag((Object) null);
        // The tags of the four bound text views are cleared after lookup; the ImageView had none
        // to clear.
        this.optionText.setTag((Object) null);
        this.betsText.setTag((Object) null);
        this.oddsText.setTag((Object) null);
        this.titleText.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 7 selects the Good; other ids return false.
        if (7 == variableId) {
            setGood((Good) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setGood(@Nullable Good Good) {
        this.mGood = Good;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        // Marks the binding dirty and lets the library schedule executeBindings instead of
        // updating views here.
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        String goodBets;
        String goodTitle;
        long dirtyFlags;
        String goodOdds;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Good good = this.mGood;
        // Declared null up front so the null-item branch only has to reset the other three
        // strings.
        String goodOptionidTile = null;
        long j = dirtyFlags & 3;
        // Example: setGood(null) leaves flags 1, 1 & 3 = 1, so all four views are set to null
        // text.
        if (j == 0 || good == null) {
            goodOdds = null;
            goodBets = null;
            goodTitle = null;
        } else {
            goodOdds = good.getOdds();
            goodTitle = good.getTitle();
            goodBets = good.getBets();
            goodOptionidTile = good.getOptionid_tile();
        }
        if (j != 0) {
            // The option text comes from getOptionid_tile; the other three views take the getter
            // of the same name.
            TextViewBindingAdapter.setText(this.optionText, goodOptionidTile);
            TextViewBindingAdapter.setText(this.betsText, goodBets);
            TextViewBindingAdapter.setText(this.oddsText, goodOdds);
            TextViewBindingAdapter.setText(this.titleText, goodTitle);
        }
    }
}
