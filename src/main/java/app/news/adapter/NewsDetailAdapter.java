/*
 * Binds a News item into a ContainerBinding. The header gets a Glide-loaded picture, title,
 * description text and one status arrow chosen from the forecast or handicap flag. The footer gets
 * the titles of the first two PK entries and a progress bar split by their click counts. Item ids
 * come from the numeric aid string.
 */
package app.news.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.bus.BindingItemAdapter;
import app.bus.BindingViewHolder;
import app.bus.GlideRequestOptions;
import app.ui.binding.ContainerBinding;

import net.galsavo.gaming.data.entities.News;

import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.bus.GlideApp;

/**
 * 资讯条目：顶部为图文信息，底部为 PK 双方及投票进度
 */
public final class NewsDetailAdapter extends BindingItemAdapter<ViewDataBinding, News> {

    @Override
    public int layoutId() {
        return 2131493133;
    }

    @Override
    public long getItemId(News item) {
        // aid must be a decimal number string, for example "123" gives 123. A null or non-numeric
        // aid throws NumberFormatException.
        return Long.parseLong(((News) item).getAid());
    }

    @Override
    public void onViewRecycled(BindingViewHolder holder) {
        // Clears both images when the holder is recycled, so a reused row does not briefly show
        // the previous item's pictures before the next bind.
        ContainerBinding viewDataBinding = (ContainerBinding) ((BindingViewHolder) holder).binding;
        viewDataBinding.header.iconView.setImageDrawable(null);
        viewDataBinding.header.arrowView.setImageDrawable(null);
    }

    @Override
    public void bindItem(ViewDataBinding viewDataBinding, News o, int index) {
        ContainerBinding containerBinding = (ContainerBinding) viewDataBinding;
        News news = (News) o;
        containerBinding.header.setNews(news);

        // CenterCrop runs before RoundedCorners with a 10 px radius, so the corners are cut from
        // the already cropped bitmap.
        MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners((int) 10f));
        GlideRequestOptions options = (GlideRequestOptions) new GlideRequestOptions().transform(transformation);

        GlideApp
                .with(containerBinding.header.iconView)
                .load(news.getPicname())
                .apply(options)
                .placeholder(2131099924)
                .into(containerBinding.header.iconView);

        containerBinding.header.titleText.setText(news.getTitle());
        containerBinding.header.dateText.setText(news.getDescription());

        // Only the exact string "1" counts as set, and null falls through to the next check. If
        // both flags are "1", the forecast icon wins.
        if ("1".equals(news.getForecast())) {
            containerBinding.header.arrowView.setVisibility(View.VISIBLE);
            containerBinding.header.arrowView.setImageResource(2131231133);
        } else if ("1".equals(news.getHandicap())) {
            containerBinding.header.arrowView.setVisibility(View.VISIBLE);
            containerBinding.header.arrowView.setImageResource(2131231134);
        } else {
            // Hiding the arrow explicitly matters because a recycled view may still show it from
            // an earlier item.
            containerBinding.header.arrowView.setVisibility(View.GONE);
        }

        // The footer is updated only when both PK entries exist.
        if (news.getPk() != null && news.getPk().size() > 1) {
            containerBinding.footer.leftText.setText(news.getPk().get(0).getTitle());
            containerBinding.footer.rightText.setText(news.getPk().get(1).getTitle());
            // Passes the first side's clicks and the total of both sides. For example, "30" and
            // "70" give 30 of 100. Both click strings must parse as ints, or NumberFormatException
            // is thrown.
            containerBinding.footer.progressBar.setProgress(
                    Integer.parseInt(news.getPk().get(0).getClick()),
                    Integer.parseInt(news.getPk().get(0).getClick()) + Integer.parseInt(news.getPk().get(1).getClick()));
        }
    }
}
