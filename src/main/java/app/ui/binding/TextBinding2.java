/*
 * Abstract binding that keeps a reference to one text view supplied by a subclass and binds no
 * variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TextBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textView;

  public TextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
