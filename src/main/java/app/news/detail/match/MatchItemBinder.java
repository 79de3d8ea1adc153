/*
 * Binds one Match into a list row by showing its short title and loading its picture,
 * center-cropped, into the avatar image.
 */
package app.news.detail.match;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.AvatarItemBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Match;
import app.bus.GlideApp;

public final class MatchItemBinder extends BindingItemAdapter<ViewDataBinding, Match> {
    @Override
    public int layoutId() {
        return R.layout.list_news_team_tag;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Match item, int position) {
        // The binding for list_news_team_tag must be an AvatarItemBinding, or this cast throws
        // ClassCastException.
        AvatarItemBinding avatarItemBinding = (AvatarItemBinding) binding;
        Match match = (Match) item;
        avatarItemBinding.labelText.setText(match.getShorttitle());
        // A fixed resource id is shown as the placeholder until Glide finishes loading.
        GlideApp.with(avatarItemBinding.avatarImage).load(match.getPicname())
                .centerCrop().placeholder(2131099931).into(avatarItemBinding.avatarImage);
    }
}
