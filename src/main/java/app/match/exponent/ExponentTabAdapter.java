/*
 * Builds the tab strip for the exponent pager: one ClipTabTitleView per entry in titles, with a
 * rounded line indicator under the selected tab. Tapping a tab fetches the pager through
 * delegate.findCachedView and moves it to that tab's position. Because of this, titles and the
 * pager's pages must line up index for index.
 */
package app.match.exponent;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.galsavo.gaming.R;
import net.galsavo.gaming.main.match.detail.exponent.ExponentDelegate;
import net.galsavo.gaming.widgets.ClipTabTitleView;

public final class ExponentTabAdapter extends CommonNavigatorAdapter {

  public final ExponentDelegate delegate;

  public final String[] titles;

  public ExponentTabAdapter(ExponentDelegate delegate, String[] titles) {
    this.delegate = delegate;
    this.titles = titles;
  }

  @Override
  public int getCount() {
    return titles.length;
  }

  @Override
  public IPagerIndicator getIndicator(Context context) {
    LinePagerIndicator indicator = new LinePagerIndicator(context);
    // Line height and corner radius come from dimension resources, so they scale with screen
    // density.
    indicator.setLineHeight(context.getResources().getDimensionPixelSize(R.dimen.height_2));
    indicator.setRoundRadius(context.getResources().getDimensionPixelSize(R.dimen.height_22));
    indicator.setColors(Color.parseColor("#4951D1"));
    return indicator;
  }

  @Override
  public IPagerTitleView getTitleView(Context context, final int position) {
    ClipTabTitleView titleView = new ClipTabTitleView(context, null, 0);
    // The navigator asks for positions from 0 to titles.length - 1, which matches the array index.
    titleView.setText(titles[position]);
    titleView.setTextColor(Color.parseColor("#949494"));
    titleView.setClipColor(0xffffffff);
    // The pager is looked up at click time, not when the view is built, and the captured final
    // position is passed with smooth scrolling enabled. The cast fails if R.id.pager is not a
    // ViewPager.
    titleView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        ((ViewPager) delegate.findCachedView(R.id.pager)).setCurrentItem(position, true);
      }
    });
    return titleView;
  }
}
