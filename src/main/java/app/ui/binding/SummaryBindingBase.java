/*
 * Abstract base that keeps a content TextView as a final field. It is assigned once, after
 * ViewDataBinding has been initialised with the local field count from the subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBindingBase extends ViewDataBinding {
  
    @NonNull
    public final TextView contentView;
    

  public SummaryBindingBase(Object bindingComponent, View root, int localFieldCount
    , AppCompatImageView summaryTag
    , TextView contentView
    ) {
    super(bindingComponent, root, localFieldCount);
    this.contentView = contentView;
  }

}
