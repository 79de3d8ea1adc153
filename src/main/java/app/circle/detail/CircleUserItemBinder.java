/*
 * Binds a User into a list item whose layout is the fixed resource number from layoutId. bind
 * loads the avatar with Glide, circle-cropped and with a placeholder. The text "64.jpg" is
 * appended directly to the avatar value, so "u/7/" becomes "u/7/64.jpg".
 */
package app.circle.detail;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.CircleAvatarBinding;

import net.galsavo.gaming.data.entities.User;
import app.bus.GlideApp;

public final class CircleUserItemBinder extends BindingItemAdapter {

  @Override public int layoutId() {
    return 2131493096;
  }

  @Override public void bind(ViewDataBinding holder, Object item, int position) {
    CircleAvatarBinding binding = (CircleAvatarBinding) holder;
    User user = (User) item;
    GlideApp.with(binding.avatar)
        .load(user.getAvatar()+"64.jpg")
        .circleCrop()
        .placeholder(2131099931)
        .into(binding.avatar);
  }
}
