/*
 * Binds a Match into a row that shows its first two competitors side by side, each with a short
 * title and a center-cropped picture loaded by Glide.
 */
package app.news.detail.match;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.ui.binding.AvatarListBinding;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.Match;
import net.galsavo.gaming.data.entities.Pcompetition;
import app.bus.GlideApp;

public final class MatchPairBinder extends BindingItemAdapter<ViewDataBinding, Match> {
    @Override
    public int layoutId() {
        return R.layout.list_news_normal_tag;
    }

    @Override
    public void bindItem(ViewDataBinding binding, Match item, int position) {
        // Requires list_news_normal_tag to inflate an AvatarListBinding, or the cast throws
        // ClassCastException.
        AvatarListBinding avatarListBinding = (AvatarListBinding) binding;
        Match match = (Match) item;
        // Both competitors are needed to fill the pair
        if (match.getPcompetition() != null && match.getPcompetition().size() >= 2) {
            avatarListBinding.firstNameText.setText(((Pcompetition) match.getPcompetition().get(0)).getShorttitle());
            avatarListBinding.secondNameText.setText(((Pcompetition) match.getPcompetition().get(1)).getShorttitle());
            // Each image starts from the same fixed placeholder resource while it loads.
            GlideApp.with(avatarListBinding.firstAvatarImage)
                    .load(((Pcompetition) match.getPcompetition().get(0)).getPicname()).centerCrop()
                    .placeholder(2131099931).into(avatarListBinding.firstAvatarImage);
            GlideApp.with(avatarListBinding.secondAvatarImage)
                    .load(((Pcompetition) match.getPcompetition().get(1)).getPicname()).centerCrop()
                    .placeholder(2131099931).into(avatarListBinding.secondAvatarImage);
        }
    }
}
