// Tab strip adapter whose titles carry a badge slot: each title is a BadgePagerTitleView wrapping a colour title that selects its page.
package app.core.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;

/**
 * Subclasses supply whatever else the navigator needs. The titles array both sizes the strip and
 * labels each tab, and a tap on tab i selects pager page i, so titles should line up index for
 * index with the pager's pages.
 */
public abstract class TabCountAdapter extends CommonNavigatorAdapter {
    public final String[] titles;
    public final ViewPager pager;

    public TabCountAdapter(String[] titles, ViewPager pager) {
        this.titles = titles;
        this.pager = pager;
    }

    @Override
    public int getCount() {
        // The count comes from titles alone and is never checked against the pager adapter's page
        // count.
        return titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The navigator receives the badge wrapper, so a subclass can attach a badge later without
        // replacing the title. The inner colour title does the text, colours and click.
        BadgePagerTitleView badgeView = new BadgePagerTitleView(context);
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(titles[index]);
        // ColorTransitionPagerTitleView blends between the normal and selected colours as the
        // pager scrolls between tabs.
        titleView.setNormalColor(Color.parseColor("#949494"));
        titleView.setSelectedColor(Color.parseColor("#333333"));
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // index is captured separately for each title, so each tab jumps straight to its
                // own page.
                pager.setCurrentItem(index);
            }
        });
        badgeView.setInnerPagerTitleView(titleView);
        return badgeView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY gives the line its own fixed width instead of the title's width.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setColors(Color.parseColor("#4951D1"));
        return indicator;
    }
}
