/*
 * Abstract binding for an order-entry layout. It keeps references to an expansion layout, an icon,
 * an edit field, a single-key keyboard widget and four texts, plus a bindable
 * NewsDetail.PushOrder. Concrete subclasses pass the inflated views to the constructor and
 * implement setPushOrder to store the order.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class PushOrderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final net.galsavo.gaming.widgets.expansion.ExpansionLayout expansionLayout;

  @NonNull
  public final android.widget.TextView firstText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputEdit;

  @NonNull
  public final net.galsavo.gaming.widgets.keyboard.SingleKeyboard keyboard;

  @NonNull
  public final android.widget.TextView secondText;

  @NonNull
  public final android.widget.TextView thirdText;

  @NonNull
  public final android.widget.TextView titleText;

  @Bindable
  public net.galsavo.gaming.data.entities.NewsDetail.PushOrder pushOrder;

  public PushOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView firstText, androidx.appcompat.widget.AppCompatImageView iconImage,
      androidx.appcompat.widget.AppCompatEditText inputEdit,
      net.galsavo.gaming.widgets.expansion.ExpansionLayout expansionLayout,
      android.widget.TextView secondText, net.galsavo.gaming.widgets.keyboard.SingleKeyboard keyboard,
      android.widget.LinearLayout secondLayout, android.widget.TextView thirdText,
      android.widget.TextView titleText, android.widget.TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expansionLayout = expansionLayout;
    this.firstText = titleText;
    this.iconImage = iconImage;
    this.inputEdit = inputEdit;
    this.keyboard = keyboard;
    this.secondText = firstText;
    this.thirdText = fourthText;
    this.titleText = thirdText;
  }

  /**
   * Subclasses implement this to store the order; the annotation allows null.
   */
  public abstract void setPushOrder(
      @Nullable net.galsavo.gaming.data.entities.NewsDetail.PushOrder pushOrder);
}
