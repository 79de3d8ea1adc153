/*
 * Abstract binding that holds an item layout's round avatar image, its label text and its
 * container. It has no bindable variables, and subclasses supply the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarItemBinding extends ViewDataBinding {

  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView labelText;

  /**
   * Parameters come in the order image, label, container, and each is stored in the field of the
   * same role.
   */
  public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, TextView labelText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.labelText = labelText;
    this.container = container;
  }
}
