/*
 * Abstract binding that keeps references to two text views supplied by a subclass and declares no
 * bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TwoTextBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView bottomGuide, android.widget.TextView firstText, android.widget.TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
