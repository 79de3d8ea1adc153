/*
 * Abstract binding that keeps a layout's title text view and one bindable SettingItem. The
 * constructor's title argument becomes titleText, and subclasses implement setSettingItem to store
 * the item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galsavo.gaming.data.entities.SettingItem;

public abstract class SettingItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  public SettingItem mSettingItem;

  public SettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = title;
  }

  public abstract void setSettingItem(@Nullable SettingItem settingItem);
}
