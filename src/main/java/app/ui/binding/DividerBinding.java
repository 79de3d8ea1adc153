/*
 * Abstract data-binding base that exposes the divider view of its layout, with no bindable
 * variables and no other behavior.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }
}
