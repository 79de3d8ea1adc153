/*
 * Binds a News to a news item layout. The title, the option's second title, the user's uname and
 * the user's avatar are written to four views; the other views are only mapped. setNews records
 * the news, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the
 * flags under a lock. When bit 0x1 or the full-refresh bit 0x2 is set, it walks news, user and
 * option with a null check at each step.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import net.galsavo.gaming.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.data.entities.News;

public class NewsBindingImpl extends NewsBinding4 {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps eight view ids to slots 5 to 12. Slots 0 to 4 are not listed here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297099, 5);
    sViewsWithIds.put(2131296605, 6);
    sViewsWithIds.put(2131297015, 7);
    sViewsWithIds.put(2131297255, 8);
    sViewsWithIds.put(R.id.time, 9);
    sViewsWithIds.put(2131297221, 10);
    sViewsWithIds.put(2131297153, 11);
    sViewsWithIds.put(2131296689, 12);
  }

  public long mDirtyFlags = -1;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public NewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots, one for each index from 0 to 12 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  // Receives the views mapped once by the public constructor.
  private NewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parameter order of NewsBinding4, not the slot order. For example, slot
    // 6 becomes extraText and slot 12 becomes commentText.
    super(bindingComponent, root, 0, (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[9]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (CircleImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[8]
    );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Tags are cleared only on the root and on the four views this class writes to.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.avatarImage.setTag(null);
    this.unameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 alone passes the 0x3 mask, so the first pass writes all four views, giving them null
      // values if no news has been set.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 13 is the id of the news variable. Any other id returns false and changes nothing.
    if (13 == variableId) {
      setNews((News) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNews(@Nullable News News) {
    this.mNews = News;
    synchronized (this) {
      // ORing keeps a pending 0x2 refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and zeroing the flags in one locked block means a setNews that arrives mid-pass
      // sets new bits and schedules another pass, instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    net.galsavo.gaming.data.entities.News news = mNews;
    java.lang.String newsTitle = null;
    net.galsavo.gaming.data.entities.User newsUser = null;
    net.galsavo.gaming.data.entities.Option newsOption = null;
    java.lang.String userAvatar = null;
    java.lang.String optionTitle2 = null;
    java.lang.String userUname = null;

    if ((dirtyFlags & 0x3L) != 0) {

      if (news != null) {
        // read news.title
        newsTitle = news.getTitle();
        // read news.user
        newsUser = news.getUser();
        // read news.option
        newsOption = news.getOption();
      }
      // A null news leaves newsUser null, so this check covers that case too; avatar and uname
      // then stay null.
      if (newsUser != null) {
        // read news.user.avatar
        userAvatar = newsUser.getAvatar();
        // read news.user.uname
        userUname = newsUser.getUname();
      }
      // Likewise, a missing option leaves the subtitle null.
      if (newsOption != null) {
        // read news.option.title2
        optionTitle2 = newsOption.getTitle2();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, optionTitle2);
      // The avatar string, which may be null, goes to this call together with the image view.
      d0.a.a.a.v0.l.c1.b.A0(this.avatarImage, userAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unameText, userUname);
    }
  }
}
