/*
 * Abstract data-binding base for a layout with a text view and a circular avatar image. The
 * constructor receives both views but keeps neither, passing only the common arguments to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {
  public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView us, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
