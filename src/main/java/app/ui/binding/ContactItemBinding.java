/*
 * Abstract data-binding holder for a layout with a title, a subtitle, a circular avatar and a time
 * view. The constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then keeps each view reference in a final field so callers reach the views
 * without lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ContactItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final TextView timeView;

  public ContactItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, CircleImageView avatarView, LinearLayout container,
      TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.avatarView = avatarView;
    this.timeView = timeView;
  }
}
