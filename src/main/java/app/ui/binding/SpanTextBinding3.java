/*
 * Binds a layout whose root is itself a SpanTouchTextView, mapped into a single slot with no id
 * table. The binding holds no variables, so the pass only clears the dirty flags set by
 * invalidateAll.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import net.galsavo.gaming.widgets.SpanTouchTextView;

public class SpanTextBinding3 extends SpanTextBinding2  {
  
  
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
   */
  public long mDirtyFlags = -1L;
  
  public SpanTextBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot and no id table, so the root is the only view mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private SpanTextBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (SpanTouchTextView) bindings[0]
        );
    // The text view is the root, so this clears the root's tag before setRootTag records the
    // binding on it.
    this.spanTextView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses.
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
    // Returns true for any id and stores nothing.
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
        // Only resets the flags; no text is set.
        mDirtyFlags = 0;
    }
  }
}
