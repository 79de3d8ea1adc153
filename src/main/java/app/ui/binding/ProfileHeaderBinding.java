/*
 * Connects an inflated profile-header layout to typed view fields: a seven-slot array is filled
 * from the id table and cast into the parent constructor's arguments. No variables or expressions
 * are bound, so invalidateAll only sets bit 0x1 and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileHeaderBinding extends ProfileBinding5  {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x1.
   */
  public long mDirtyFlags = -1L;
  
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(2131296828, 2);
    sViewsWithIds.put(R.id.time, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(2131296878, 5);
    sViewsWithIds.put(2131296740, 6);
  }
  
  public ProfileHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots. Slot 0 is the root and slots 1 to 6 all come from sViewsWithIds, including the
    // icon, time and content ids, so adding a view means enlarging both the table and this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ProfileHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent constructor expects; a layout view of another type
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (CircleImageView) bindings[1]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[3]
        );
    // The root's tag has been consumed by mapBindings and is cleared before setRootTag stores this
    // binding on the root.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag in use; it marks the binding as pending so hasPendingBindings
        // returns true until the pass runs.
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
    // Returns true for any id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed.
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole pass, because no view content is bound.
        mDirtyFlags = 0;
    }
  }
}
