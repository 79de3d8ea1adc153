/*
 * Relays a click on one page of an expert banner to the RecommendListener held by the
 * ExpertBannerBinder that built it, passing the Recommend shown on that page.
 */
package app.expert.binding;

import com.youth.banner.listener.OnBannerListener;

import net.galsavo.gaming.data.entities.ExpertBanner;
import net.galsavo.gaming.data.entities.Recommend;

public final class BannerClickListener implements OnBannerListener {
    public final ExpertBannerBinder adapter;
    public final ExpertBanner banner;

    @Override
    public final void OnBannerClick(int position) {
        ExpertBannerBinder.RecommendListener listener = this.adapter.listener;
        if (listener != null) {
            // position indexes getRecommends(), the same list the binder gave the banner as images
            // and titles, so page i maps to recommend i.
            listener.onRecommendClick((Recommend)this.banner.getRecommends().get(position));
        }

    }

    public BannerClickListener(ExpertBannerBinder adapter, ExpertBanner banner) {
        this.adapter = adapter;
        this.banner = banner;
    }
}
