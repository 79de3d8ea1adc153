/*
 * Abstract binding for a profile layout. It holds background and avatar images, name, date, count,
 * score, status and info texts, an action container, and an included ExpertOrderItemBinding stored
 * as detailText. No variable is bindable, so subclasses only supply the inflated views and the
 * included binding through the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ProfileBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView avatarImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backgroundImage;

  @NonNull
  public final android.widget.LinearLayout actionLayout;

  @NonNull
  public final android.widget.TextView countText;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final app.ui.binding.ExpertOrderItemBinding detailText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView scoreText;

  @NonNull
  public final android.widget.TextView statusText;

  @NonNull
  public final android.widget.TextView infoText;

  public ProfileBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView backgroundImage,
      de.hdodenhof.circleimageview.CircleImageView avatarImage, android.widget.TextView nameText,
      android.widget.TextView dateText, app.ui.binding.ExpertOrderItemBinding detailText,
      android.widget.TextView countText, android.widget.TextView scoreText,
      android.widget.LinearLayout actionLayout, android.widget.TextView statusLayout,
      android.widget.TextView statusText, android.widget.TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.detailText = detailText;
    // Registers the included binding as a child right after it is stored, so its rebind requests
    // are handled through this binding.
    setContainedBinding(this.detailText);
    this.countText = countText;
    this.scoreText = scoreText;
    this.actionLayout = actionLayout;
    this.statusText = statusText;
    this.infoText = infoText;
  }
}
