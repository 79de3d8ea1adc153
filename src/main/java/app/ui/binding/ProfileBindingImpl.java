/*
 * Maps an inflated ConstraintLayout into eleven slots, the root in slot 0 and ten id-listed views
 * in slots 1 to 10, then hands the views to ProfileBinding by position. There are no bindable
 * variables. setVariable returns true for any id, and executeBindings only clears the dirty flags.
 * invalidateAll sets bit 0x1 and schedules a rebind, and hasPendingBindings reports true until
 * that rebind runs.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.galsavo.gaming.R;

public class ProfileBindingImpl extends ProfileBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each id is paired with its slot. A field's type and name come from the position in the super
    // call below, not from these ids.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(net.galsavo.gaming.R.id.avatar, 1);
    sViewsWithIds.put(net.galsavo.gaming.R.id.banner, 2);
    sViewsWithIds.put(R.id.time, 3);
    sViewsWithIds.put(R.id.title, 4);
    sViewsWithIds.put(net.galsavo.gaming.R.id.countDescText, 5);
    sViewsWithIds.put(net.galsavo.gaming.R.id.countIconOne, 6);
    sViewsWithIds.put(net.galsavo.gaming.R.id.countIconTwo, 7);
    sViewsWithIds.put(net.galsavo.gaming.R.id.countIconThree, 8);
    sViewsWithIds.put(net.galsavo.gaming.R.id.countText, 9);
    sViewsWithIds.put(net.galsavo.gaming.R.id.toTopOrBottom, 10);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root plus the ten ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }
  private ProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fields are assigned by position. For example, nameText gets slot 5 (the countDescText view),
    // timeText gets slot 9 (the countText view) and countText gets slot 10 (the toTopOrBottom
    // view).
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Records this binding on root so it can be found from the view later.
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
      // Returns true for every id, though this layout has no variables.
      return variableSet;
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // A rebind only clears the flags, which makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
