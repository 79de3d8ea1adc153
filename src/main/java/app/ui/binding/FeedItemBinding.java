/*
 * Connects an inflated feed-item layout to typed view fields. The public constructor collects the
 * views into a 13-slot array, and the private one casts the slots into the parent constructor's
 * parameters and keeps slot 0 as the root. The binding holds no variables, so the pass that
 * invalidateAll schedules at the end of construction only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FeedItemBinding extends FrameItemBinding  {
  
  /**
   * Maps a view id to its slot in the bindings array; mapBindings uses it to place views that have
   * an id. Slot 0 is left for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Pending-work bits, guarded by this object's lock. -1 sets every bit, so the binding counts as
   * dirty until the constructor's invalidateAll replaces the value with 0x1.
   */
  public long mDirtyFlags = -1L;
  
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131296407, 1);
    sViewsWithIds.put(2131296439, 2);
    sViewsWithIds.put(2131297235, 3);
    sViewsWithIds.put(2131297240, 4);
    sViewsWithIds.put(R.id.time, 5);
    sViewsWithIds.put(R.id.title, 6);
    sViewsWithIds.put(2131296506, 7);
    sViewsWithIds.put(2131296686, 8);
    sViewsWithIds.put(2131296687, 9);
    sViewsWithIds.put(2131296688, 10);
    sViewsWithIds.put(2131296963, 11);
    sViewsWithIds.put(2131296740, 12);
  }
  
  public FeedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 holds the root and 1 to 12 hold the views listed in sViewsWithIds, so the slot count
    // must stay above the largest index in the table or mapBindings has nowhere to put a new
    // entry.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private FeedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (AppCompatCheckBox) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (AppCompatImageView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (CircleImageView) bindings[3]
        , (AppCompatTextView) bindings[4]
        );
    // Slot 0 is the root view; a layout whose root is not a ConstraintLayout fails this cast with
    // ClassCastException.
    this.rootLayout = (ConstraintLayout) bindings[0];
    // mapBindings has already read the root's tag, so it is cleared here, and setRootTag then
    // records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag this binding uses. Assigning it instead of OR-ing it replaces
        // whatever bits were set before.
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
    // Returns true for every id and stores nothing, because the binding has no variable fields.
    boolean variableSet = true;
    return variableSet;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes 0 as the local field count, so no observable fields are tracked and
    // no change ever reaches this method.
    return false;
  }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to apply. Clearing the flags makes hasPendingBindings return
        // false until the next invalidateAll.
        mDirtyFlags = 0;
    }
  }
}
