/*
 * Concrete binding for a quiz-order layout. The constructor resolves a nine-slot view array
 * through mapBindings and viewIds, then calls invalidateAll to set dirty bit 0x2. setQuizOrder, or
 * setVariable with id 15, stores the order in mQuizOrder and sets bit 0x1. executeBindings
 * snapshots and clears the bits under the instance lock, then writes the order's title into
 * firstText. Each access to mDirtyFlags inside the methods takes that lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.galsavo.gaming.R;

public class QuizOrderBindingImpl extends QuizOrderBinding {

    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        // Seven id-mapped views fill slots 2 to 8. Slot 1 has no entry, so mapBindings finds it by
        // its tag, and slot 0 is the root.
        viewIds = new android.util.SparseIntArray();
        viewIds.put(R.id.prefix_number, 2);
        viewIds.put(R.id.title_layout, 3);
        viewIds.put(R.id.status_layout, 4);
        viewIds.put(R.id.input_edit, 5);
        viewIds.put(R.id.title_text, 6);
        viewIds.put(R.id.label_text, 7);
        viewIds.put(R.id.clear_image, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public QuizOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, one tagged view and seven id-mapped views. There are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
    }
    private QuizOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags on the root and on firstText, the only view this binding writes.
        this.firstText.setTag(null);
        setRootTag(root);
        // Ends with the flags at 0x2, so the first pass writes a null title until an order is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with the invalidate bit; executeBindings reacts to either bit
                // the same way.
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
            // Only id 15 is accepted, and the value must be a QuizOrder or the cast throws. Other
            // ids return false.
            if (15 == variableId) {
                setQuizOrder((net.galsavo.gaming.data.entities.QuizOrder) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    @Override
    public void setQuizOrder(@Nullable net.galsavo.gaming.data.entities.QuizOrder QuizOrder) {
        // Stored before the locked bit update, so a pass that sees bit 0x1 also reads this order.
        this.mQuizOrder = QuizOrder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for id 15, then asks for a rebind.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so change reports are ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs afterwards sets its bit again and
            // gets another pass.
            mDirtyFlags = 0;
        }
        java.lang.String quizOrderTitle = null;
        net.galsavo.gaming.data.entities.QuizOrder quizOrder = mQuizOrder;

        // Example: after setQuizOrder(null) the flags are 0x1, and 0x1 & 0x3 = 1, so quizOrder is
        // read as null and firstText is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (quizOrder != null) {
                    // read quizOrder.title
                    quizOrderTitle = quizOrder.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, quizOrderTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quizOrder
        flag 1 (0x2L): null
    flag mapping end*/
}
