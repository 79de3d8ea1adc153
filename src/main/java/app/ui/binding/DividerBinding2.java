/*
 * Abstract data-binding holder that keeps a single reference to a divider view, assigned after
 * ViewDataBinding's constructor has set up the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding2 extends ViewDataBinding {
  @NonNull
  public final View divider;

  public DividerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }
}
