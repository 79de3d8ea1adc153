/*
 * Abstract data-binding holder for an item layout inside a FrameLayout, with a check box, close
 * and image views, and text views for title, subtitle, date, source, author and a count, plus a
 * circular avatar. The constructor initialises ViewDataBinding first and then stores every view
 * passed in as a final field, one per parameter, so subclasses only supply the views and the base
 * class keeps the root and field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FrameItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatImageView thumbView;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView dateView;

  @NonNull
  public final AppCompatTextView sourceView;

  @NonNull
  public final AppCompatTextView authorView;

  /**
   * CircleImageView draws its picture clipped to a circle, unlike the square AppCompatImageView
   * fields above.
   */
  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final AppCompatTextView countView;

  public FrameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatCheckBox checkBox, AppCompatTextView titleView,
      AppCompatImageView iconView, AppCompatImageView thumbView, AppCompatImageView closeView,
      AppCompatTextView subtitleView, AppCompatTextView dateView, AppCompatTextView sourceView,
      AppCompatTextView authorView, CircleImageView avatarView, AppCompatTextView countView) {
    // The superclass must run before any final field is assigned; each later line keeps the
    // reference passed in, in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.checkBox = checkBox;
    this.titleView = titleView;
    this.iconView = iconView;
    this.thumbView = thumbView;
    this.closeView = closeView;
    this.subtitleView = subtitleView;
    this.dateView = dateView;
    this.sourceView = sourceView;
    this.authorView = authorView;
    this.avatarView = avatarView;
    this.countView = countView;
  }
}
