/*
 * Shows the odds of a NewsDetail.Option in one text view. setVariable accepts id 14, stores the
 * option, sets bit 0x1 and schedules a rebind. executeBindings then snapshots the flags and writes
 * option.getOdds() into titleView. Bit 0x2 comes from invalidateAll, so the first pass after
 * construction runs even without an option.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galsavo.gaming.data.entities.NewsDetail;

public class OptionOddsBinding extends OptionItemBinding2  {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Every bit is set until the constructor's invalidateAll changes the value to 0x2.
   */
  public long mDirtyFlags = -1L;
  
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297128, 2);
    sViewsWithIds.put(2131297133, 3);
    sViewsWithIds.put(2131296912, 4);
  }
  
  public OptionOddsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots. Slot 0 is the root, slots 2 to 4 come from the id table, and slot 1, the text
    // view that receives the odds, is found by its binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private OptionOddsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatCheckBox) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // titleView is the only view that executeBindings writes, so its binding tag is cleared after
    // mapping.
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks a full refresh. Together with bit 0x1 from setVariable it falls inside the 0x3
        // mask tested by executeBindings.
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
    // 14 is the binding id of the option variable
    if (14 == variableId) {
      // A value of any other type throws ClassCastException; null is stored and produces a null
      // text on the next pass.
      this.option = (NewsDetail.Option) variable;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // The field and the bit are set before the pass is scheduled, so the pass reads this option.
      notifyPropertyChanged(14);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes the flags and zeroes them under the lock, so a setVariable call made during the
        // pass sets a bit for another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String optionOdds = null;
    net.galsavo.gaming.data.entities.NewsDetail.Option option = this.option;

    // Runs for flags 0x1, 0x2 or 0x3, which covers construction, a new option, or both.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null option the odds stay null and the text view is given null.
        if (option != null) {
            // read option.odds
            optionOdds = option.getOdds();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, optionOdds);
    }
  }
}
