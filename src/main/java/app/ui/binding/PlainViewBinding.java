/*
 * Abstract binding that keeps one view reference supplied by a subclass and declares no bindable
 * variables.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PlainViewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View plainView;

  public PlainViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View plainView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.plainView = plainView;
  }
}
