/*
 * Binds a SituationItem into the same list_situation_lol layout as SituationDetailBinder. It fills
 * all five avatars, the fifth from getChiefDragon, and never changes the visibility of
 * avatarImage2 or nameText2.
 */
package app.match.situation.items;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.bus.GlideRequestBuilder;
import app.ui.binding.BaseAvatarBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.SituationItem;

import com.bumptech.glide.RequestBuilder;
import app.bus.GlideApp;

public final class SituationExtendedBinder extends BindingItemAdapter {
    @Override // app.bus.BindingItemAdapter
    public void bind(ViewDataBinding binding, Object item, int position) {
        BaseAvatarBinding avatarBinding = (BaseAvatarBinding) binding;
        SituationItem situationItem = (SituationItem) item;
        // The round and head text are copied only when non-null; otherwise the views keep their
        // earlier text.
        if (situationItem.getRound() != null) {
            avatarBinding.nameText3.setText(situationItem.getRound());
        }
        // Each URL goes straight to loadImage with no null check, unlike the text fields above.
        loadImage(avatarBinding.avatarImage5, situationItem.getScore());
        loadImage(avatarBinding.avatarImage3, situationItem.getKills());
        loadImage(avatarBinding.avatarImage1, situationItem.getOneBlood());
        loadImage(avatarBinding.avatarImage4, situationItem.getFirstTower());
        loadImage(avatarBinding.avatarImage2, situationItem.getChiefDragon());
        if (situationItem.getHead() != null) {
            avatarBinding.nameText1.setText(situationItem.getHead());
        }
    }

    @Override // app.bus.BindingItemAdapter
    public int layoutId() {
        return R.layout.list_situation_lol;
    }

    // Loads the image at url into the view with a placeholder.
    public final void loadImage(CircleImageView imageView, String url) {
        // Glide ties the request to the view, so a later load into the same view replaces this
        // one; circleCrop crops the image to a circle.
        RequestBuilder request = GlideApp.with(imageView).asDrawable();
        request.load(url);
        ((GlideRequestBuilder) request).circleCrop().placeholder(2131099924).into(imageView);
    }
}
