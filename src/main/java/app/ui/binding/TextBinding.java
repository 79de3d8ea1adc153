/*
 * Abstract binding that keeps a layout's title text view as titleText. The icon view also passed
 * to the constructor is not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  public TextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, AppCompatImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
