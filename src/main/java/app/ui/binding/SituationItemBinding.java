/*
 * Connects a layout with a LinearLayout root to nine typed views, all located through the id
 * table. setVariable recognises variable id 3 but stores nothing, so executeBindings has no data
 * to apply and only clears the flags. The constructor's invalidateAll sets bit 0x2 and schedules
 * that pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.SituationItem;

public class SituationItemBinding extends ListHeaderBinding  {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Every bit is set until the constructor's invalidateAll replaces the value with 0x2.
   */
  public long mDirtyFlags = -1L;
  
  
  @NonNull
  public final LinearLayout rootLayout;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296983, 1);
    sViewsWithIds.put(2131297115, 2);
    sViewsWithIds.put(2131297119, 3);
    sViewsWithIds.put(2131297117, 4);
    sViewsWithIds.put(2131296258, 5);
    sViewsWithIds.put(2131296262, 6);
    sViewsWithIds.put(2131297121, 7);
    sViewsWithIds.put(2131296995, 8);
    sViewsWithIds.put(2131296954, 9);
  }
  
  public SituationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots. Slot 0 is the root and slots 1 to 9 come from the id table, so the count must
    // stay above the table's largest index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private SituationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to the type the parent constructor expects, in the parent's argument order
    // rather than slot order.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[6]
        , (RecyclerView) bindings[9]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        , (CircleImageView) bindings[2]
        , (TextView) bindings[4]
        , (CircleImageView) bindings[3]
        , (TextView) bindings[7]
        );
    // Unlike most bindings in this package, the root here must be a LinearLayout.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a full refresh so hasPendingBindings returns true until executeBindings runs.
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
    // 3 is the binding id of the item variable; its value is only cast, never stored
    if (3 == variableId) {
      // A value that is not a SituationItem throws ClassCastException, while null passes the cast.
      SituationItem item = (SituationItem) variable;
    }
    else {
      // Other ids return false, meaning the layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field changes are ever reported.
    return false;
  }
  
  @Override
  public void executeBindings() {
    // Clears whatever bits are set; no views are written.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
