/*
 * Binds a PostImgPreview into a list_image_preview_item row. Glide loads the bitmap into the
 * avatar view, and the entry's type decides whether that view acts as a close button. The click
 * wrappers read the two listeners given at construction, and either listener may be null.
 */
package app.circle.post;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.bus.BindingItemAdapter;
import app.bus.GlideRequestBuilder;
import app.ui.binding.ImageBinding;

import net.galsavo.gaming.R;
import app.bus.GlideApp;

public final class PostItemBinder extends BindingItemAdapter {

    public final ItemClickListener itemListener;
    public final CloseListener closeListener;

    public PostItemBinder(ItemClickListener itemListener, CloseListener closeListener) {
        this.itemListener = itemListener;
        this.closeListener = closeListener;
    }

    @Override
    public void bindItem(ViewDataBinding bd, Object item, int position) {
        ImageBinding binding = (ImageBinding) bd;
        PostImgPreview entity = (PostImgPreview) item;
        // Both branches set the listener and the visibility because rows are reused; without
        // clearing the avatar listener, a recycled type-0 row would still fire the close callback.
        if (entity.type > 0) {
            binding.avatarView.setOnClickListener(new CloseClickListener(this));
            binding.imageView.setVisibility(View.GONE);
        } else {
            binding.avatarView.setOnClickListener(null);
            binding.imageView.setVisibility(View.VISIBLE);
        }
        ((GlideRequestBuilder) GlideApp.with(binding.avatarView)
                .asDrawable()
                .load(entity.bitmap))
                .centerCrop()
                .placeholder(2131099931)
                .into(binding.avatarView);

        // This listener is set for every entry, even when type above 0 has hidden imageView.
        binding.imageView.setOnClickListener(new ItemClickHandler(this, entity, position));
    }

    @Override
    public int layoutId() {
        return R.layout.list_image_preview_item;
    }


    public interface ItemClickListener {
        void onItemClick(PostImgPreview item, int position);
    }

    public interface CloseListener {
        void onCloseClick();
    }
}
