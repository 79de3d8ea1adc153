/*
 * Binds News items to a row with a rounded picture, the title, and one line chosen by the
 * publish-date and collection-time flags. Forecast or handicap news also gets an arrow icon. The
 * constructors fix those two flags, and item ids come from each news aid.
 */
package app.news.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.BindingItemAdapter;
import app.bus.BindingViewHolder;
import app.ui.binding.NewsBaseBinding;
import app.util.CommonUtils;

import net.galsavo.gaming.data.entities.News;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;
import app.bus.GlideApp;

public final class NewsSimpleAdapter extends BindingItemAdapter<ViewDataBinding, News> {
    public final boolean showPubDate;
    public final boolean showCollectionTime;

    // bits of defaults: 1 = showPubDate, 2 = showCollectionTime
    public NewsSimpleAdapter(boolean showPubDate, boolean showCollectionTime, int defaults) {
        // A set bit overrides the matching argument with false, e.g. defaults 2 keeps showPubDate
        // as passed and turns showCollectionTime off.
        this.showPubDate = (defaults & 1) != 0 ? false : showPubDate;
        this.showCollectionTime = (defaults & 2) != 0 ? false : showCollectionTime;
    }

    public NewsSimpleAdapter(boolean showPubDate) {
        // Shows the publish date when asked and never the collection time.
        this(showPubDate, false, 2);
    }

    public NewsSimpleAdapter() {
        // Both flags are off, so rows show the description.
        this(false, false, 3);
    }

    @Override
    public long getItemId(News item) {
        // A null or non-numeric aid throws NumberFormatException.
        return Long.parseLong(((News) item).getAid());
    }

    @Override
    public int layoutId() {
        return 2131493129;
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        ((NewsBaseBinding) ((BindingViewHolder) holder).binding).iconView.setImageDrawable(null);
    }

    @Override
    public void bindItem(ViewDataBinding binding, News item, int position) {
        NewsBaseBinding itemBinding = (NewsBaseBinding) binding;
        News news = (News) item;
        itemBinding.setNews(news);
        MultiTransformation options = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(10));
        GlideApp.with(itemBinding.iconView)
                .load(news.getPicname())
                .apply(RequestOptions.bitmapTransform(options))
                .placeholder(2131099924)
                .into(itemBinding.iconView);
        itemBinding.bodyText.setText(news.getTitle());
        // The publish date wins over the collection time. With both flags off, the description
        // goes to titleText and dateText is left unset.
        if (showPubDate) {
            itemBinding.dateText.setText(CommonUtils.formatDate(news.getPubDate()));
        } else if (showCollectionTime) {
            itemBinding.dateText.setText("收藏于: " + news.getCollection_time());
        } else itemBinding.titleText.setText(news.getDescription());
        // A forecast of "1" takes precedence over a handicap of "1", and each has its own icon.
        // With neither, the arrow is hidden.
        if (Intrinsics.areEqual(news.getForecast(), "1")) {
            itemBinding.arrowView.setVisibility(View.VISIBLE);
            itemBinding.arrowView.setImageResource(2131231133);
        } else if (Intrinsics.areEqual(news.getHandicap(), "1")) {
            itemBinding.arrowView.setVisibility(View.VISIBLE);
            itemBinding.arrowView.setImageResource(2131231134);
        } else {
            itemBinding.arrowView.setVisibility(View.GONE);
        }
    }
}
