/*
 * Abstract base that keeps a SpanTouchTextView as its one final field. A subclass passes it in
 * once, after ViewDataBinding has been set up with the given local field count.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.widgets.SpanTouchTextView;

public abstract class SpanTextBindingBase extends ViewDataBinding {
  
    @NonNull
    public final SpanTouchTextView spanTextView;
    

  public SpanTextBindingBase(Object bindingComponent, View root, int localFieldCount
    , SpanTouchTextView spanTextView
    ) {
    super(bindingComponent, root, localFieldCount);
    this.spanTextView = spanTextView;
  }

}
