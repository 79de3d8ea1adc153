/*
 * Binds a layout made of one View, which serves both as the root and as the divider field.
 * mapBindings runs with one slot and no id table, and the binding has no variables, so each rebind
 * only clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PlainViewBinding2 extends DividerBinding2  {
  
  
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
   */
  public long mDirtyFlags = -1L;
  
  public PlainViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With one slot and no id table, only the root is mapped, into slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private PlainViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[0]
        );
    // The divider is the root view, so this clears the root's tag before setRootTag records the
    // binding on it.
    this.divider.setTag(null);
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
    // Returns true for any id and stores nothing, because there are no variable fields.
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
        // Only clears the flags, since no expressions are bound.
        mDirtyFlags = 0;
    }
  }
}
