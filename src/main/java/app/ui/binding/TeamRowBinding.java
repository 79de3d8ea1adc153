/*
 * Connects a team-row layout to typed view fields. A six-slot array is filled from the id table
 * and its entries are cast into the parent constructor's arguments. No variables are bound, so
 * invalidateAll only marks the binding as pending and executeBindings only clears that mark.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import de.hdodenhof.circleimageview.CircleImageView;

public class TeamRowBinding extends ContactItemBinding  {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
   */
  public long mDirtyFlags = -1L;
  
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296940, 1);
    sViewsWithIds.put(2131297126, 2);
    sViewsWithIds.put(2131297125, 3);
    sViewsWithIds.put(2131297128, 4);
    sViewsWithIds.put(2131296943, 5);
  }
  
  public TeamRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots. Slot 0 is the root and slots 1 to 5 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private TeamRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The views are passed in the parent's argument order, not slot order. Each cast must match
    // the view type in the layout.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[5]
        , (CircleImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root tag that mapBindings has read; setRootTag then stores this binding on the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only flag in use, so hasPendingBindings returns true until the pass runs.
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
    // Returns true for any id without storing a value.
    boolean variableSet = true;
    return variableSet;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, because the local field count is 0.
    return false;
  }
  
  @Override
  public void executeBindings() {
    // Clearing the flags is all the pass does.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
