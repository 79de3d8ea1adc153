/*
 * Binds a User item to the search user layout. It loads the avatar with Glide into the avatar
 * image and shows the user name.
 */
package app.circle.search;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.AvatarTextBinding;
import net.galsavo.gaming.R;

import net.galsavo.gaming.data.entities.User;
import app.bus.GlideApp;

public final class UserItemBinder extends BindingItemAdapter {
    @Override
    public int layoutId() {
        return R.layout.list_search_user;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int pos) {
        AvatarTextBinding bdin = (AvatarTextBinding) binding;
        User user = (User) data;
        // The image address is the user's avatar string with "64.jpg" appended. The image is
        // center-cropped and shows a placeholder icon until it loads.
        GlideApp.with(bdin.avatarImage).load(user.getAvatar() + "64.jpg")
                .centerCrop().placeholder(R.drawable.nicknameicon).into(bdin.avatarImage);
        bdin.nameText.setText(user.getUname());
    }

}
