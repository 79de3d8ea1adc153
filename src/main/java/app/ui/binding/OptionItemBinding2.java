/*
 * Abstract data-binding holder for an option row: it keeps a final reference to the title view and
 * declares a @Bindable NewsDetail.Option field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.NewsDetail;

public abstract class OptionItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @Bindable
  public NewsDetail.Option option;

  public OptionItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, TextView titleView, TextView percentView, TextView votesView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
  }
}
