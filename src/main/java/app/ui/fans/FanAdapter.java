/*
 * List binder for fan entries: each row shows a User's avatar loaded with Glide, the user name, a
 * formatted fan count and a status icon. Clicks on that icon go through FanClickListener to the
 * OnFanClickListener given to the constructor, carrying the user and the row position.
 */
package app.ui.fans;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.binding.BaseCardBinding;
import app.bus.BindingItemAdapter;
import app.generated.binding.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.data.entities.User;
import app.bus.GlideApp;

public final class FanAdapter extends BindingItemAdapter {
    public final OnFanClickListener listener;

    public FanAdapter(OnFanClickListener listener) {
        this.listener = listener;
    }

    public interface OnFanClickListener {
        void onFanClick(User fan, int position);
    }

    @Override
    public void bindItem(ViewDataBinding binding, Object data, int position) {
        BaseCardBinding itemBinding = (BaseCardBinding) binding;
        User model = (User) data;
        // The avatar address is the user's avatar string with "64.jpg" appended, and the
        // placeholder shows until the image is loaded.
        GlideApp.with(itemBinding.avatarImage)
                .load(model.getAvatar() + "64.jpg")
                .centerCrop()
                .placeholder(2131099931)
                .into(itemBinding.avatarImage);
        itemBinding.subtitleText.setText(model.getUname());

        // A null fan count is shown as "0", so the format string always gets an argument.
        itemBinding.nameText.setText(itemBinding.getRoot().getResources().getString(2131755354, model.getFans() == null ? "0":model.getFans()));

        // the current user's own entry gets no follow button
        if(Intrinsics.areEqual(model.getUid(), UserPreferences.INSTANCE.getUserId2())) {
            itemBinding.iconImage.setVisibility(View.GONE);
        } else {
            // Statuses "0" and "1" share one icon. A status other than "0" to "3" keeps the
            // recycled row's previous image, yet the icon is still made visible.
            if(Intrinsics.areEqual(model.getStatus(), "0")){
                itemBinding.iconImage.setImageResource(2131230825);
            } else if(Intrinsics.areEqual(model.getStatus(), "1")){
                itemBinding.iconImage.setImageResource(2131230825);
            } else if(Intrinsics.areEqual(model.getStatus(), "2")){
                itemBinding.iconImage.setImageResource(2131230826);
            } else if(Intrinsics.areEqual(model.getStatus(), "3")){
                itemBinding.iconImage.setImageResource(2131231249);
            }
            itemBinding.iconImage.setVisibility(View.VISIBLE);
        }

        itemBinding.iconImage.setOnClickListener(new FanClickListener(this, model, position));
    }

    @Override
    public int layoutId() {
        return 2131493063;
    }
}
