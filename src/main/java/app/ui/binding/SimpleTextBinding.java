/*
 * Concrete binding whose whole layout is one AppCompatTextView, which is both the root view and
 * the text view passed to the parent. It binds no variables, so the constructor maps and tags the
 * view, invalidateAll sets a flag, and executeBindings only clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SimpleTextBinding extends LabelBinding {

    public long mDirtyFlags = -1L;

    public SimpleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // With a single slot, index 0 is the root, which is the text view itself, so the one
        // mapped view serves as both the root and the parent's text field.
        super(bindingComponent, view, 0,
                (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);

        // Clears the binding tag; setRootTag afterwards attaches this binding to the same view so
        // DataBindingUtil.getBinding can find it.
        this.textView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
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
}
