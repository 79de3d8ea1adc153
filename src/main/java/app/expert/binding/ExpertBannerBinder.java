/*
 * Binds an ExpertBanner row by configuring its carousel. Images and titles both come from the
 * banner's Recommend list in the same order, so title i belongs to image i. Clicks go through
 * BannerClickListener back to the listener given to the constructor, and start() runs only after
 * every setting is in place.
 */
package app.expert.binding;

import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import app.bus.BindingItemAdapter;
import app.bus.RecommendBannerLoader;
import app.ui.binding.BannerBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.galsavo.gaming.data.entities.ExpertBanner;
import net.galsavo.gaming.data.entities.Recommend;

import kotlin.collections.CollectionsKt;

public final class ExpertBannerBinder extends BindingItemAdapter<ViewDataBinding, ExpertBanner> {
    /**
     * May be null; BannerClickListener then ignores clicks.
     */
    public final ExpertBannerBinder.RecommendListener listener;

    @Override
    public long getItemId(ExpertBanner item) {
        ExpertBanner banner = (ExpertBanner)item;
        return (long)this.getAdapter().getItems().indexOf(banner);
    }

    @Override
    public void bindItem(ViewDataBinding binding, ExpertBanner item, int position) {
        BannerBinding b = (BannerBinding)binding;
        ExpertBanner banner = (ExpertBanner)item;
        Banner bannerView = b.banner;
        bannerView.setImageLoader(new RecommendBannerLoader());
        bannerView.setBannerStyle(5);
        bannerView.setBannerAnimation(Transformer.Default);
        bannerView.setIndicatorGravity(7);
        bannerView.setImages(banner.getRecommends());
        Iterable recommends = (Iterable)banner.getRecommends();
        // Presized to the list's size when the Iterable is a Collection, otherwise to 10, as
        // collectionSizeOrDefault does.
        Collection titleList = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(recommends, 10)));
        Iterator iterator = recommends.iterator();

        // Example: three recommends give three titles, one per page, in the same order as the
        // images set above.
        while(iterator.hasNext()) {
            Object next = iterator.next();
            Recommend recommend = (Recommend)next;
            String title = recommend.getTitle();
            titleList.add(title);
        }

        List titles = (List)titleList;
        bannerView.setBannerTitles(titles);
        // A new listener is made on each bind and captures this banner, so a click indexes the
        // list currently shown.
        bannerView.setOnBannerListener(new BannerClickListener(this, banner));
        // Called last so the carousel starts with the loader, style, images, titles and listener
        // set above.
        b.banner.start();
    }

    @Override
    public int layoutId() {
        return 2131493038;
    }

    public ExpertBannerBinder(ExpertBannerBinder.RecommendListener listener) {
        super();
        this.listener = listener;
    }

    public interface RecommendListener {
        void onRecommendClick(Recommend recommend);
    }
}
