/*
 * Shows a News object in a detail layout. setVariable and setNews store the object and set a dirty
 * bit, requestRebind schedules executeBindings, and that pass copies the news title, the option's
 * two titles, and the user's name and avatar into five views. The mDirtyFlags word, read and
 * written under this object's lock, is the only state the setters and the pass share. Bit 0x1
 * means the news changed and bit 0x2 means a full refresh; the constructor sets 0x2, so the first
 * pass runs even before any news is supplied.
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

public class NewsDetailBinding2 extends NewsDetailBinding  {
  
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
   */
  public long mDirtyFlags = -1L;
  
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 6);
    sViewsWithIds.put(2131297152, 7);
    sViewsWithIds.put(2131296689, 8);
    sViewsWithIds.put(R.id.time, 9);
    sViewsWithIds.put(2131297238, 10);
    sViewsWithIds.put(2131296605, 11);
    sViewsWithIds.put(2131297015, 12);
    sViewsWithIds.put(2131296922, 13);
    sViewsWithIds.put(2131296621, 14);
  }
  
  public NewsDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots. Slot 0 is the root, slots 6 to 14 come from the id table, and slots 1 to 5
    // are not in the table, so mapBindings fills them from the views' binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private NewsDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (AppCompatImageView) bindings[14]
        , (AppCompatImageView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (CircleImageView) bindings[4]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[5]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // These five views are the ones executeBindings writes to. Their binding tags have been
    // consumed by mapBindings and are cleared the same way as the root's.
    this.sourceView.setTag(null);
    this.timeView.setTag(null);
    this.linkView.setTag(null);
    this.avatarView.setTag(null);
    this.footerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // executeBindings tests the mask 0x3, so this bit alone is enough to refresh every view,
        // even while news is still null.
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
      // Passes the value to setNews, so both entry points set the same bit. A value that is not a
      // News fails the cast with ClassCastException; null is accepted.
      setNews((News) variable);
    }
    else {
      // Any other id returns false, which tells the caller that this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }
  
  @Override
  public void setNews(@Nullable News news) {
    this.news = news;
    // The field is written before the lock is taken. A pass that later reads the bit under the
    // same lock therefore also sees the new news.
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners that property 13 changed, then schedules a pass. If setNews is called
    // several times first, each call ORs the same bit and the pass reads the news stored last.
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observed fields and this never asks for a
    // rebind.
    return false;
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock. A setNews call made while the pass runs
    // sets fresh bits for a later pass instead of losing them.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String newsUserUname = null;
    java.lang.String newsOptionTitle2 = null;
    java.lang.String newsOptionTitle = null;
    java.lang.String newsUserAvatar = null;
    java.lang.String newsTitle = null;
    net.galsavo.gaming.data.entities.Option newsOption = null;
    net.galsavo.gaming.data.entities.User newsUser = null;
    News news = this.news;

    // Either bit selects this branch. After setNews alone the flags are 0x1, after construction
    // 0x2, and after both 0x3; each of these ANDed with 0x3 is nonzero.
    if ((dirtyFlags & 0x3L) != 0) {



        // A null news leaves all five values null, and a null user or option leaves only its own
        // values null. The writes below still run with those nulls.
        if (news != null) {
            // read news.title
            newsTitle = news.getTitle();
            // read news.user
            newsUser = news.getUser();
            // read news.option
            newsOption = news.getOption();
        }


        if (newsUser != null) {
            // read news.user.uname
            newsUserUname = newsUser.getUname();
            // read news.user.avatar
            newsUserAvatar = newsUser.getAvatar();
        }
        if (newsOption != null) {
            // read news.option.title
            newsOptionTitle = newsOption.getTitle();
            // read news.option.title2
            newsOptionTitle2 = newsOption.getTitle2();
        }
    }
    // Tests the same mask as the read step above, so the reads and the view writes always run
    // together or not at all.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.sourceView, newsOptionTitle);
        TextViewBindingAdapter.setText(this.timeView, newsTitle);
        TextViewBindingAdapter.setText(this.linkView, newsOptionTitle2);
        // The avatar is passed as a string to the app's image loader rather than set as text.
        net.galsavo.gaming.widgets.ImageBindingAdapters.loadImage(this.avatarView, newsUserAvatar);
        TextViewBindingAdapter.setText(this.footerView, newsUserUname);
    }
  }
}
