// The base of GoodBinding (list_my_order_item), with the fields GoodItemBinder reads.
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import net.galsavo.gaming.data.entities.Good;

/**
 * The concrete binding supplies the five views and implements setGood.
 */
public abstract class GoodItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView betsText;

  @NonNull
  public final TextView oddsText;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected Good mGood;

  /**
   * Four of the five views are TextViews, so the argument order alone decides which field gets
   * which view.
   */
  public GoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView betsText,
      TextView oddsText,
      ImageView stateIcon,
      TextView optionText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betsText = betsText;
    this.oddsText = oddsText;
    this.stateIcon = stateIcon;
    this.optionText = optionText;
    this.titleText = titleText;
  }

  /**
   * Takes null. The layout expressions then see a null Good.
   */
  public abstract void setGood(@Nullable Good good);
}
