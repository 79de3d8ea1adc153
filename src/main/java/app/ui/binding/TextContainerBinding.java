/*
 * Abstract binding that holds a constraint-layout container and a text view, both supplied by a
 * subclass, with no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TextContainerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final android.widget.TextView textView;

  public TextContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView textView,
      androidx.constraintlayout.widget.ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView = textView;
  }
}
