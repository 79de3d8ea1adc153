/*
 * Abstract binding that holds a single title text view and declares no bindable variables. The
 * subclass maps the view and passes it in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  public TitleBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
  }
}
