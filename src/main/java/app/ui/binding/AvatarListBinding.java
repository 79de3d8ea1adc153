/*
 * Abstract binding that holds the view references of a two-entry avatar list: a container layout
 * and, for each entry, a circular avatar image and a name text. It declares no bindable variable,
 * so a concrete subclass only passes the inflated views to the constructor, which stores them for
 * callers to fill directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class AvatarListBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout listLayout;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView firstAvatarImage;

  @NonNull
  public final android.widget.TextView firstNameText;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView secondAvatarImage;

  @NonNull
  public final android.widget.TextView secondNameText;

  public AvatarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.hdodenhof.circleimageview.CircleImageView firstAvatarImage,
      android.widget.TextView firstNameText,
      de.hdodenhof.circleimageview.CircleImageView secondAvatarImage,
      android.widget.TextView secondNameText, android.widget.LinearLayout listLayout,
      android.widget.TextView middleDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listLayout = listLayout;
    this.firstAvatarImage = firstAvatarImage;
    this.firstNameText = firstNameText;
    this.secondAvatarImage = secondAvatarImage;
    this.secondNameText = secondNameText;
  }
}
