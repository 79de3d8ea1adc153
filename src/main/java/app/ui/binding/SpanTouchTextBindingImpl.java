/*
 * Wraps a layout whose only mapped view is a SpanTouchTextView and hands it to
 * SpanTextBindingBase. No data is bound, so a rebind just clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.galsavo.gaming.widgets.SpanTouchTextView;

public class SpanTouchTextBindingImpl extends SpanTextBindingBase  {

    public long mDirtyFlags = -1;

    public SpanTouchTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: element 0 of the mapped array, the root, is cast and passed as the span view.
        super(bindingComponent, root, 0, (SpanTouchTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // The view's own tag is cleared; setRootTag then attaches this binding to the root.
        this.spanTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
