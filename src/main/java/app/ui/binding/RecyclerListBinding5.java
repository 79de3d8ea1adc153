/*
 * Connects a layout made of a ConstraintLayout root and one RecyclerView, found through a
 * one-entry id table. No data is bound, so the flags only record that the pass scheduled by the
 * constructor has not run yet.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding5 extends RecyclerBinding2  {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Every bit is set until invalidateAll replaces the value with 0x1.
   */
  public long mDirtyFlags = -1L;
  
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296954, 1);
  }
  
  public RecyclerListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: slot 0 is the root and slot 1 is the RecyclerView mapped from the single id
    // entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private RecyclerListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The RecyclerView is passed to the parent constructor; the root is kept in this class's own
    // field.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier value with 0x1, the only flag used.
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
    // Returns true for every id and stores nothing.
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
        // Only resets the flags, after which hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
}
