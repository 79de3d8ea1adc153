/*
 * Maps an inflated frame layout into three slots: the root FrameLayout in slot 0 and two id-listed
 * image views in slots 1 and 2. There are no bindable variables. setVariable returns true for any
 * id, and executeBindings only clears the dirty flags that invalidateAll sets while scheduling a
 * rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.galsavo.gaming.R;

public class ImageBindingImpl extends ImageBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The image view goes to slot 1 and badgeImage to slot 2.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(net.galsavo.gaming.R.id.badgeImage, 2);
  }

  // views
  @NonNull
  public final android.widget.FrameLayout rootFrame;

  public ImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Fields are assigned by position: imageView receives slot 2, the badgeImage view, and
    // avatarView receives slot 1, the image view.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (net.galsavo.gaming.widgets.RadiusImageView) bindings[1]
        );
    this.rootFrame = (android.widget.FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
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
