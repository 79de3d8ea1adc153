/*
 * Fills four name text views from an AnalysisRecordHeader. The public constructor maps five views
 * from the root and hands them to the superclass. setAnalysisRecordHeader stores the record, sets
 * a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under a lock
 * and copies the four names into the views. Bit 0x1 means the record changed and bit 0x2 means a
 * full refresh.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.galsavo.gaming.data.entities.AnalysisRecordHeader;

public class AnalysisRecordHeaderBindingImpl extends AnalysisRecordHeaderBinding  {

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AnalysisRecordHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root layout and indexes 1 to 4 are the text views. No id
        // table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views mapped once by the public constructor.
    private AnalysisRecordHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes to the name3 parameter and bindings[2] to name2, which matches the
        // superclass's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        this.name1Text.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name3Text.setTag(null);
        this.name2Text.setTag(null);
        this.name4Text.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the views even if no record is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x2 alone still passes the 0x3 mask in
                // executeBindings, so all four views are rewritten.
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
        // 8 is the id of this layout's header variable. Any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setAnalysisRecordHeader((AnalysisRecordHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnalysisRecordHeader(@Nullable AnalysisRecordHeader AnalysisRecordHeader) {
        this.mAnalysisRecordHeader = AnalysisRecordHeader;
        synchronized(this) {
            // ORs in bit 0x1 so that a pending full refresh (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during binding
            // therefore sets fresh bits that lead to another pass, instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String analysisRecordHeaderName4 = null;
        java.lang.String analysisRecordHeaderName3 = null;
        java.lang.String analysisRecordHeaderName2 = null;
        net.galsavo.gaming.data.entities.AnalysisRecordHeader analysisRecordHeader = mAnalysisRecordHeader;
        java.lang.String analysisRecordHeaderName1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all four strings stay null, and each view is given null text.
                if (analysisRecordHeader != null) {
                    // read analysisRecordHeader.name4
                    analysisRecordHeaderName4 = analysisRecordHeader.getName4();
                    // read analysisRecordHeader.name3
                    analysisRecordHeaderName3 = analysisRecordHeader.getName3();
                    // read analysisRecordHeader.name2
                    analysisRecordHeaderName2 = analysisRecordHeader.getName2();
                    // read analysisRecordHeader.name1
                    analysisRecordHeaderName1 = analysisRecordHeader.getName1();
                }
        }
        // Same 0x3 mask as above: a new record (0x1) or a full refresh (0x2) rewrites all four
        // views, and flags of 0 leave them untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name1Text, analysisRecordHeaderName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name3Text, analysisRecordHeaderName3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name2Text, analysisRecordHeaderName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name4Text, analysisRecordHeaderName4);
        }
    }
}
