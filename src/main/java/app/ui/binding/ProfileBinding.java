/*
 * Abstract binding that holds the text views, three icon views and circular avatar image of one
 * layout as public final fields. Each field is assigned once from the constructor argument at the
 * same position. It has no bindable variables; ProfileBindingImpl passes the views from its mapped
 * slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView iconOne;

  @NonNull
  public final AppCompatImageView iconTwo;

  @NonNull
  public final AppCompatImageView iconThree;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final AppCompatTextView dateText;

  /**
   * Parameter order matters. The subclass passes slots by position, so swapping two parameters of
   * the same type here would silently swap which view each field holds.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, AppCompatImageView iconOne, AppCompatImageView iconTwo,
      AppCompatImageView iconThree, AppCompatTextView countText, AppCompatTextView timeText,
      AppCompatTextView subtitleText, AppCompatTextView statusText, CircleImageView avatarImage,
      AppCompatTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.countText = countText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
    this.dateText = dateText;
  }
}
