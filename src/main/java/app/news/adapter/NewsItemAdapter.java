/*
 * Binds News items to a layout showing a picture with rounded corners, the title, the short title
 * and a fixed in-progress summary. Item ids come from each news aid.
 */
package app.news.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.BindingItemAdapter;
import app.bus.BindingViewHolder;
import app.bus.GlideRequestOptions;
import app.ui.binding.NewsItemBinding5;

import net.galsavo.gaming.data.entities.News;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.bus.GlideApp;

public final class NewsItemAdapter extends BindingItemAdapter<ViewDataBinding, News> {
    @Override
    public long getItemId(News item) {
        // Parses aid as a long; a null or non-numeric aid throws NumberFormatException.
        return Long.parseLong(((News) item).getAid());
    }

    @Override
    public int layoutId() {
        return 2131493128;
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        NewsItemBinding5 binding = (NewsItemBinding5) ((BindingViewHolder) holder).binding;
        // Clearing the drawables on recycle keeps a reused row from showing the previous item's
        // images.
        binding.image.setImageDrawable(null);
        binding.badge.setImageDrawable(null);
    }

    @Override
    public void bindItem(ViewDataBinding binding, News item, int position) {
        NewsItemBinding5 itemBinding = (NewsItemBinding5) binding;
        News news = (News) item;
        itemBinding.setNews(news);
        // Center crop runs before the 10-pixel corner rounding, so the corners are cut on the
        // cropped bounds. The placeholder shows until the picture loads.
        MultiTransformation options = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10));
        GlideApp.with(itemBinding.image).load(news.getPicname()).apply((GlideRequestOptions) new GlideRequestOptions().transform(options)).placeholder(2131099924).into(itemBinding.image);
        itemBinding.caption.setText(news.getTitle());
        itemBinding.shortTitle.setText(news.getShortTitle());
        itemBinding.summary.setText("进行中…");
    }
}
