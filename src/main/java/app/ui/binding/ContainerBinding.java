/*
 * Abstract binding for a layout that includes two nested layouts, kept as header and footer. Each
 * is registered with setContainedBinding, which ties it to this binding as a contained child.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
  @NonNull
  public final NewsBaseBinding header;

  @NonNull
  public final VictoryProgressBinding footer;

  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NewsBaseBinding header, VictoryProgressBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    setContainedBinding(this.header);
    this.footer = footer;
    setContainedBinding(this.footer);
  }
}
