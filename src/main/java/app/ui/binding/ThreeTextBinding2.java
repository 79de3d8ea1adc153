/*
 * Abstract binding that stores three text view references, passed in by a subclass in constructor
 * order, with no bindable variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ThreeTextBinding2 extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView thirdText;

  public ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView firstText, android.widget.TextView secondText,
      android.widget.TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
