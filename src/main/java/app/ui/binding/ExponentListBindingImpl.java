/*
 * Fills titleText from the bound ExponentRows. setExponentRows stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. If either bit is set, it reads the title and writes it to titleText. A
 * null ExponentRows passes null to the text adapter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.galsavo.gaming.R;

public class ExponentListBindingImpl extends ExponentListBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the RecyclerView is mapped by id, into slot 2. titleText, in slot 1, is mapped from its
    // layout tag instead, and the constructor clears that tag once mapping is done.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ExponentListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: the root, the title text and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ExponentListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks everything stale. executeBindings tests 0x3, so either this bit or the
        // variable bit 0x1 refreshes the title.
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
    // 6 is the binding variable id of exponentRows
    if (6 == variableId) {
      setExponentRows((net.galsavo.gaming.data.entities.ExponentRows) variable);
    }
    else {
      // Any other id is rejected, telling the caller this layout does not hold that variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setExponentRows(@Nullable net.galsavo.gaming.data.entities.ExponentRows exponentRows) {
    this.exponentRows = exponentRows;
    // Locked because executeBindings reads and clears the flags under the same monitor.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that variable 6 changed; requestRebind then schedules
    // executeBindings.
    notifyPropertyChanged(6);
    super.requestRebind();
  }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
    }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear together, so a change made during this pass sets fresh bits and triggers
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String exponentRowsTitle = null;
    net.galsavo.gaming.data.entities.ExponentRows exponentRows = this.exponentRows;

    // After only setExponentRows, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the title is
    // read and written.
    if ((dirtyFlags & 0x3L) != 0) {
        if (exponentRows != null) {
          // read exponentRows.title
          exponentRowsTitle = exponentRows.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, exponentRowsTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
