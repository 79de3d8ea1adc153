/*
 * Abstract binding exposing a layout's plain image view and its rounded avatar view. The
 * constructor stores both as given, and ImageBindingImpl supplies them from its mapped view slots.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.widgets.RadiusImageView;

public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RadiusImageView avatarView;

  public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, RadiusImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.avatarView = avatarView;
  }
}
