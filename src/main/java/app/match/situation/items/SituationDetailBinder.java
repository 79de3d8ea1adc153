/*
 * Binds a SituationItem into list_situation_lol with the second avatar and second name hidden. The
 * round and head text are copied when non-null, and four circular avatars load URLs from getScore,
 * getKills, getOneBlood and getFirstTower.
 */
package app.match.situation.items;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.bus.GlideRequestBuilder;
import app.ui.binding.BaseAvatarBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.SituationItem;

import com.bumptech.glide.RequestBuilder;
import app.bus.GlideApp;

public final class SituationDetailBinder extends BindingItemAdapter {
    @Override // app.bus.BindingItemAdapter
    public void bind(ViewDataBinding binding, Object item, int position) {
        BaseAvatarBinding avatarBinding = (BaseAvatarBinding) binding;
        SituationItem situationItem = (SituationItem) item;
        CircleImageView circleImageView = avatarBinding.avatarImage2;
        // 8 is View.GONE. SituationExtendedBinder uses the same layout but fills avatarImage2, and
        // this binder hides it together with nameText2.
        circleImageView.setVisibility(8);
        TextView textView = avatarBinding.nameText2;
        textView.setVisibility(8);
        // A null round or head leaves the existing text in place.
        if (situationItem.getRound() != null) {
            avatarBinding.nameText3.setText(situationItem.getRound());
        }
        loadImage(avatarBinding.avatarImage5, situationItem.getScore());
        loadImage(avatarBinding.avatarImage3, situationItem.getKills());
        loadImage(avatarBinding.avatarImage1, situationItem.getOneBlood());
        loadImage(avatarBinding.avatarImage4, situationItem.getFirstTower());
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
