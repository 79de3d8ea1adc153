/*
 * Abstract data-binding holder keeping one reference to a SpanTouchTextView, assigned after
 * ViewDataBinding's constructor has set up the root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.widgets.SpanTouchTextView;

public abstract class SpanTextBinding2 extends ViewDataBinding {
  @NonNull
  public final SpanTouchTextView spanTextView;

  public SpanTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      SpanTouchTextView spanTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spanTextView = spanTextView;
  }
}
