/*
 * Shows a News object in a summary layout. setVariable stores the object and sets a dirty bit
 * under the lock, requestRebind schedules executeBindings, and that pass writes the news title,
 * the option's second title, and the user's avatar and name into four views. Bit 0x1 marks a new
 * news value and bit 0x2 a full refresh; the constructor sets 0x2, so one pass runs before any
 * news is supplied.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.News;

public class NewsSummaryBinding2 extends NewsSummaryBinding  {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Every bit is set until the constructor's invalidateAll narrows the value to 0x2.
   */
  public long mDirtyFlags = -1L;
  
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297099, 5);
    sViewsWithIds.put(2131296605, 6);
    sViewsWithIds.put(2131297015, 7);
    sViewsWithIds.put(2131297255, 8);
    sViewsWithIds.put(R.id.time, 9);
    sViewsWithIds.put(2131297221, 10);
    sViewsWithIds.put(2131297153, 11);
    sViewsWithIds.put(2131296689, 12);
    sViewsWithIds.put(2131296433, 13);
    sViewsWithIds.put(2131296383, 14);
  }
  
  public NewsSummaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots. Slot 0 is the root, slots 5 to 14 come from the id table, and slots 1 to 4
    // are the expression targets that mapBindings finds by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private NewsSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (AppCompatImageView) bindings[10]
        , (CircleImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clears the binding tags that mapBindings has read on the four views that executeBindings
    // updates.
    this.titleView.setTag(null);
    this.summaryView.setTag(null);
    this.avatarView.setTag(null);
    this.dateView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero result of ANDing with 0x3 triggers a full rebind, so this bit alone
        // refreshes all four views.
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
    // 13 is the binding id of the news variable
    if (13 == variableId) {
      // Stores the value in place here rather than through a setter. A non-News value throws
      // ClassCastException; null is stored and later clears the texts.
      this.news = (News) variable;
      // Set after the field is written, so a pass that sees this bit under the lock also reads the
      // new news.
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Notifies listeners of property 13, then schedules a pass. Repeated calls before the pass
      // only OR the same bit again.
      notifyPropertyChanged(13);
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
    // Copying and zeroing the flags under the lock lets a concurrent setVariable mark work for
    // another pass instead of having its bit erased.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    News news = this.news;
    java.lang.String newsOptionTitle2 = null;
    java.lang.String newsUserAvatar = null;
    java.lang.String newsTitle = null;
    java.lang.String newsUserUname = null;
    net.galsavo.gaming.data.entities.User newsUser = null;
    net.galsavo.gaming.data.entities.Option newsOption = null;

    // True for 0x1, 0x2 or 0x3. For example, setting a news right after construction gives 0x3,
    // and 0x3 AND 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null news, user or option leaves the matching strings null, and those nulls are handed
        // to the views unchanged.
        if (news != null) {
            // read news.title
            newsTitle = news.getTitle();
            // read news.user
            newsUser = news.getUser();
            // read news.option
            newsOption = news.getOption();
        }


        if (newsUser != null) {
            // read news.user.avatar
            newsUserAvatar = newsUser.getAvatar();
            // read news.user.uname
            newsUserUname = newsUser.getUname();
        }
        // Only the option's second title is read; this layout has no view for its first title.
        if (newsOption != null) {
            // read news.option.title2
            newsOptionTitle2 = newsOption.getTitle2();
        }
    }
    // The same mask as the read step, so the reads and the writes always happen in the same pass.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, newsTitle);
        TextViewBindingAdapter.setText(this.summaryView, newsOptionTitle2);
        net.galsavo.gaming.widgets.ImageBindingAdapters.loadImage(this.avatarView, newsUserAvatar);
        TextViewBindingAdapter.setText(this.dateView, newsUserUname);
    }
  }
}
