/*
 * Abstract base that keeps the root ConstraintLayout and a title TextView as final fields. A
 * subclass constructor passes them in once, after ViewDataBinding has been set up with the given
 * local field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedItemBindingBase extends ViewDataBinding {
  
    @NonNull
    public final ConstraintLayout rootLayout;
  
    @NonNull
    public final TextView titleView;
    

  public FeedItemBindingBase(Object bindingComponent, View root, int localFieldCount
    , ConstraintLayout rootLayout
    , TextView titleView
    ) {
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
  }

}
