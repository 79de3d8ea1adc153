// The base of PushOrderBindingImpl (list_give_score_item): the number and title texts, the check box and the two option texts, and the push variable.
package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.NewsDetail;

/**
 * Holds the row's views as final fields set once in the constructor, so callers read them directly
 * instead of calling findViewById. The class is abstract because setPushOrder has no body here.
 */
public abstract class ListGiveScoreItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView numberText;

  @NonNull
  public final AppCompatCheckBox first;

  @NonNull
  public final TextView optionName;

  @NonNull
  public final TextView times;

  @NonNull
  public final TextView titleText;

  @Bindable
  public NewsDetail.PushOrder pushOrder;

  public ListGiveScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView numberText,
      AppCompatCheckBox first,
      TextView optionName,
      TextView times,
      TextView titleText) {
    // The superclass call must come first, as Java requires; _localFieldCount goes to
    // ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.numberText = numberText;
    this.first = first;
    this.optionName = optionName;
    this.times = times;
    this.titleText = titleText;
  }

  /**
   * Takes a nullable PushOrder, so null is an accepted argument; what the row shows then is left
   * to the implementing class.
   */
  public abstract void setPushOrder(@Nullable NewsDetail.PushOrder pushOrder);
}
