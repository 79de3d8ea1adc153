/*
 * Abstract data-binding holder for a profile layout with name, phone, email, address and status
 * text views and a circular avatar. ViewDataBinding is initialised with the root and field count,
 * then each view is stored in its matching final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding5 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nameView;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final AppCompatTextView phoneView;

  @NonNull
  public final AppCompatTextView emailView;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final AppCompatTextView statusView;

  public ProfileBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameView, CircleImageView avatarView, AppCompatTextView phoneView,
      AppCompatTextView emailView, AppCompatTextView addressView, AppCompatTextView statusView) {
    // Base initialisation must run before the final fields are assigned; the rest only keeps the
    // references passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.phoneView = phoneView;
    this.emailView = emailView;
    this.addressView = addressView;
    this.statusView = statusView;
  }
}
