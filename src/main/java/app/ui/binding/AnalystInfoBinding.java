/*
 * Abstract data-binding base for an analyst-info layout. It keeps final references to an avatar
 * image, an icon, a tag view and four text views, and a bindable analyst entity those views
 * display. A concrete subclass passes the inflated views into the constructor, then implements
 * setAnalystInfo to store the entity and schedule the text updates.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class AnalystInfoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatarImage;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final net.galsavo.gaming.widgets.tag.TagView tagView;

  /**
   * Bindable entity read by the subclass's executeBindings; it may be null, and then the bound
   * texts are set to null.
   */
  @Bindable
  public net.galsavo.gaming.data.entities.AnalystInfo mAnalystInfo;

  public AnalystInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomGuide, android.widget.TextView line,
      android.widget.TextView subtitleText, androidx.appcompat.widget.AppCompatImageView iconImage,
      android.widget.TextView titleText, android.view.View bottomSpace,
      android.widget.TextView countText, android.widget.TextView dateLabel,
      net.galsavo.gaming.widgets.tag.TagView tagView,
      de.hdodenhof.circleimageview.CircleImageView avatarImage, android.widget.TextView statusText) {
    // The last argument is the number of observed local fields; the subclass below passes 0
    // because nothing it binds is observable.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.countText = countText;
    this.dateText = titleText;
    this.iconImage = iconImage;
    this.statusText = statusText;
    this.subtitleText = subtitleText;
    this.titleText = bottomGuide;
    this.tagView = tagView;
  }

  /**
   * Implementations store the value in mAnalystInfo and mark it dirty, so the next binding pass
   * rereads its title and description; the annotation allows null.
   */
  public abstract void setAnalystInfo(
      @Nullable net.galsavo.gaming.data.entities.AnalystInfo analystInfo);
}
