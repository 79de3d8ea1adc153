/*
 * Builds tab titles and a line indicator for a navigator strip, leaving the title text and tab
 * count to subclasses. getCount reaches getTitleCount through getTabCount, so a subclass may
 * override either one; the base returns 0 tabs. A title click goes to onTitleClicked and then to
 * onTitleClick, which does nothing unless overridden. scaleTransition is fixed at construction and
 * passed to every title view.
 */
package app.betting.dialog;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.galsavo.gaming.R;
import net.galsavo.gaming.widgets.ScaleTransitionPagerTitleView;

public abstract class TabTitleAdapter extends CommonNavigatorAdapter {


        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // MODE_EXACTLY draws the line at the fixed width set below rather than the width of
            // the title.
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(context.getResources().getDimensionPixelSize(R.dimen.dp_3));
            indicator.setLineWidth(context.getResources().getDimensionPixelSize(R.dimen.dp_14));
            indicator.setRoundRadius(context.getResources().getDimensionPixelSize(R.dimen.dp_11));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator());
            indicator.setColors(Color.parseColor("#4951D1"));
            return indicator;
        }

        @Override
        public IPagerTitleView getTitleView(final Context context, final int position) {
            // A new title view is made for every position each time the navigator asks, so titles
            // are read from getTitle at that point.
            ScaleTransitionPagerTitleView pagerTitleView = new ScaleTransitionPagerTitleView(context, scaleTransition);
            pagerTitleView.setText(getTitle(position));
            pagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            pagerTitleView.setNormalColor(Color.parseColor("#949494"));
            pagerTitleView.setSelectedColor(Color.parseColor("#333333"));
            // The position is captured per view, so each tab reports its own index.
            pagerTitleView.setOnClickListener(view -> onTitleClicked(position));
            return pagerTitleView;
        }

        public abstract String getTitle(int position);
        /**
         * Overriding this skips onTitleClick unless the override calls it.
         */
        public void onTitleClicked(int position) { onTitleClick(position); }

        @Override
        public int getCount() {
            return getTabCount();
        }

        public int getTabCount() {
            // Overriding getTabCount bypasses getTitleCount entirely.
            return getTitleCount();
        }

        public int getTitleCount() {
            // Zero by default, so a subclass that overrides neither count method shows no tabs.
            return 0;
        }

        public void onTitleClick(int position) {
        }

        /**
         * Set once per adapter; titles already made keep the value they were built with.
         */
        public final boolean scaleTransition;

        /**
         * Defaults to scaling titles on selection.
         */
        public TabTitleAdapter() {
            this(true);
        }

        public TabTitleAdapter(final boolean scaleTransition) {
            this.scaleTransition = scaleTransition;
        }

        // Default-argument constructor: bit 1 of the mask selects the default (true).
        public TabTitleAdapter(final boolean scaleTransition, int defaultsMask) {
            // Example: a mask of 1 forces true whatever the argument; a mask of 0 keeps the
            // argument.
            boolean resolvedScaleTransition = (defaultsMask & 1) != 0 ? true : scaleTransition;
            this.scaleTransition = resolvedScaleTransition;
        }

}
