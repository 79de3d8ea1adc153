/*
 * Abstract data-binding holder for a header layout with left and right icons, a nested
 * RecyclerView, title, subtitle, date and footer text views and two circular avatars.
 * ViewDataBinding is initialised first, then each view argument is stored in its matching final
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIconView;

  @NonNull
  public final AppCompatImageView rightIconView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView dateView;

  /**
   * A second circular image separate from avatarView; both are CircleImageView, so their images
   * are clipped to a circle.
   */
  @NonNull
  public final CircleImageView badgeAvatarView;

  @NonNull
  public final TextView footerView;

  public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIconView, AppCompatImageView rightIconView,
      RecyclerView recyclerView, TextView titleView, TextView subtitleView,
      CircleImageView avatarView, TextView dateView, CircleImageView badgeAvatarView,
      TextView footerView) {
    // The root and local field count belong to the base class; each line after this only keeps the
    // matching reference.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIconView = leftIconView;
    this.rightIconView = rightIconView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.avatarView = avatarView;
    this.dateView = dateView;
    this.badgeAvatarView = badgeAvatarView;
    this.footerView = footerView;
  }
}
