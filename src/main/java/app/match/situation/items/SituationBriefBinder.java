/*
 * Binds a SituationItem into a grid row of list_situation_dota. Three text fields are copied only
 * when they are non-null, and three circular image views load URLs from the item's getScore,
 * getKills10 and getOneBlood.
 */
package app.match.situation.items;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.bus.GlideRequestBuilder;
import app.ui.binding.UserGridBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.SituationItem;

import com.bumptech.glide.RequestBuilder;
import app.bus.GlideApp;

public final class SituationBriefBinder extends BindingItemAdapter {
    @Override // app.bus.BindingItemAdapter
    public void bind(ViewDataBinding binding, Object item, int position) {
        UserGridBinding gridBinding = (UserGridBinding) binding;
        SituationItem situationItem = (SituationItem) item;
        // Null text fields are skipped, so a reused row keeps its previous text instead of being
        // cleared.
        if (situationItem.getRound() != null) {
            gridBinding.thumbText.setText(situationItem.getRound());
        }
        loadImage(gridBinding.badgeImage, situationItem.getScore());
        loadImage(gridBinding.thumbImage, situationItem.getKills10());
        loadImage(gridBinding.coverImage, situationItem.getOneBlood());
        if (situationItem.getHead() != null) {
            gridBinding.coverText.setText(situationItem.getHead());
        }
        if (situationItem.getUseTime() != null) {
            gridBinding.nameText.setText(situationItem.getUseTime());
        }
    }

    @Override // app.bus.BindingItemAdapter
    public int layoutId() {
        return R.layout.list_situation_dota;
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
