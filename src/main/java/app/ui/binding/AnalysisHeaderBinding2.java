/*
 * Binds an AnalysisHeader's title into the valueText view of a ConstraintLayout row. The
 * constructor maps the inflated hierarchy into a three-slot array, hands two TextViews to the base
 * class and schedules a first bind. setAnalysisHeader, directly or through setVariable, stores the
 * header and sets bit 1 of mDirtyFlags, while invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under the instance lock and, when either bit was set, copies the title into
 * valueText.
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

import net.galsavo.gaming.data.entities.AnalysisHeader;

public class AnalysisHeaderBinding2 extends AnalysisHeaderBinding {
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bit 1 means a new header is waiting, bit 2 means a full rebind; zero means nothing is
     * pending.
     */
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131296948, 2);
    }

    public AnalysisHeaderBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private AnalysisHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered; slot 2 and then slot 1 are passed as the base
        // class's two TextViews.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // The lookup tags are cleared once the views are held as fields.
        constraintLayout.setTag((Object) null);
        this.valueText.setTag((Object) null);
        setRootTag(root);
        // Overwrites the -1 with 2, so the first executeBindings writes the text even before any
        // header is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 8 is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (8 == variableId) {
            setAnalysisHeader((AnalysisHeader) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAnalysisHeader(@Nullable AnalysisHeader AnalysisHeader) {
        this.mAnalysisHeader = AnalysisHeader;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Uses the same id that setVariable accepts, so observers of that property hear about the
        // change.
        notifyPropertyChanged(8);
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AnalysisHeader analysisHeader = this.mAnalysisHeader;
        String str = null;
        long j = dirtyFlags & 3;
        // Example: flags 1 after a set gives 1 & 3 = 1, so the title is read; if the header is
        // null, str stays null and the text is cleared.
        if (!(j == 0 || analysisHeader == null)) {
            str = analysisHeader.getTitle();
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.valueText, str);
        }
    }
}
