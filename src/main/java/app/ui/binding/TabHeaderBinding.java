/*
 * Abstract binding for a tab header that holds one title text and a bindable TabHeader, which
 * concrete subclasses set through setTabHeader.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TabHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  public net.galsavo.gaming.data.entities.TabHeader tabHeader;

  public TabHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setTabHeader(@Nullable net.galsavo.gaming.data.entities.TabHeader tabHeader);
}
