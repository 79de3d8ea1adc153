/*
 * Shows data tabs grouped under headers. The presenter loads MatchTab groups and calls
 * showMatchTabs, which builds a flat tab list for the ViewPager and MagicIndicator plus header and
 * item rows for a collapsible list. The arrow opens or closes that list. Picking a tab in the list
 * closes it and moves the pager there, and updateTab selects a tab by id. The presenter is
 * attached in initView and detached in onDestroyView. Loading starts in onLazyInitView and repeats
 * when the fragment becomes visible while no tabs are held.
 */
package net.galsavo.gaming.main.data;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import app.bus.TextPair;
import app.betting.dialog.SelectableAdapter;
import app.betting.dialog.TabTitleAdapter;
import app.match.tab.ArrowAnimationListener;
import app.match.tab.MatchTabPresenter;
import app.match.tab.MatchTabView;
import app.match.tab.RecyclerAnimationRunnable;
import app.match.tab.TabPagerAdapter;
import app.match.tab.TabPresenter;
import app.ui.integral.TabHeaderBinder;
import app.ui.integral.TabListBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BackDelegate;
import net.galsavo.gaming.data.entities.MatchTab;
import net.galsavo.gaming.data.entities.MatchTabItem;
import net.galsavo.gaming.data.entities.MatchTabKt;
import net.galsavo.gaming.data.entities.Tab;
import net.galsavo.gaming.data.entities.TabHeader;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public final class DataDelegate extends BackDelegate
        implements MatchTabView, TabListBinder.TabSelectListener {
    /**
     * Every call site casts this to MatchTabPresenter, so the injected instance must be of that
     * type.
     */
    @Inject public TabPresenter presenter;
    public HashMap viewCache;
    /**
     * All tabs across groups, in pager order. Only showMatchTabs replaces it, and only when it
     * found at least one tab. Empty means nothing has been shown yet.
     */
    public List<Tab> tabs = new ArrayList<>();

    public DataDelegate() {
        Reflection.getOrCreateKotlinClass(DataDelegate.class).getSimpleName();
    }

    @Override public int getLayoutId() {
        return 2131492932;
    }

    @Override public void onLazyInitView(Bundle savedInstanceState) {
        // Throws NullPointerException when getHelper() is null, before any load starts.
        if (getHelper() == null) {
            throw null;
        }

        // Loads on every start, including a recreated one, whose tabs are empty.
        ((MatchTabPresenter) presenter).loadMatchTabs();
    }

    @Override public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loads again only when shown with no tabs, for example after an earlier load produced
        // none. Once tabs exist, showing the fragment again does not reload.
        if (!hidden && tabs.size() == 0)
            ((MatchTabPresenter) presenter).loadMatchTabs();
    }

    @Override public void initView(View view, Bundle savedInstanceState) {
        ((MatchTabPresenter) presenter).attachView(this);

        ((RecyclerView) findCachedView(R.id.recycler)).setLayoutManager(new LinearLayoutManager(getContext()));
        // One binder per row type: TabHeader rows for group titles, and MatchTabItem rows for a
        // group's tab list, which report picks to onTabSelected.
        headerAdapter.register(TabHeader.class, new TabHeaderBinder());
        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        headerAdapter.register(MatchTabItem.class, new TabListBinder(context, this));
        ((RecyclerView) findCachedView(R.id.recycler)).setAdapter(headerAdapter);

        findCachedView(R.id.arrow).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // A GONE desc view is treated as the closed state. Opening posts the open
                // animation to the recycler, and ArrowAnimationListener reacts to it.
                if (((TextView)findCachedView(R.id.desc)).getVisibility() == View.GONE) {
                    Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tab_list_open);
                    animation.setAnimationListener(new ArrowAnimationListener(DataDelegate.this));
                    ((RecyclerView) findCachedView(R.id.recycler)).post(new RecyclerAnimationRunnable(DataDelegate.this, animation));
                } else {
                    // Passing null for show closes the list without moving the pager.
                    toggleTabList(false, null);
                }
            }
        });
    }

    public final SelectableAdapter headerAdapter = new SelectableAdapter();

    /**
     * Always plays the close animation on the recycler. When it ends, desc is hidden. The pager
     * moves to current only if show is true, current is non-null and tabs is not empty.
     */
    public final void toggleTabList(final Boolean show, final Tab current) {
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.tab_list_close);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override public void onAnimationEnd(Animation animation) {
                ((TextView) findCachedView(R.id.desc)).setVisibility(View.GONE);

                if (show != null && current != null && show && tabs.size() > 0)
                    ((ViewPager) findCachedView(R.id.pager)).setCurrentItem(tabs.indexOf(current), true);
            }

            @Override public void onAnimationRepeat(Animation animation) {
            }

            @Override public void onAnimationStart(Animation animation) {
                ((AppCompatImageView) findCachedView(R.id.arrow)).setImageResource(2131231002);
            }
        });

        ((RecyclerView) findCachedView(R.id.recycler)).startAnimation(animation);
        ((RecyclerView) findCachedView(R.id.recycler)).setVisibility(View.GONE);
    }

    @Override public void onDestroyView() {
        ((MatchTabPresenter) presenter).detachView();
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * Example: group A has a header and tabs [t1, t2], and group B has a header and no tabs. The
     * list rows become [A, item(t1, t2), B] and the pager tabs become [t1, t2]. A group with a
     * null or empty tab list adds no item row.
     */
    @Override public void showMatchTabs(List<MatchTab> tabHeaders) {
        List contents = new ArrayList();

        // This local list shadows the field until it is stored at the end. The title adapter below
        // reads this local list.
        List tabs = new ArrayList();

        if (tabHeaders != null && !tabHeaders.isEmpty()) {
            Iterator iterator = tabHeaders.iterator();
            while (iterator.hasNext()) {
                MatchTab item = (MatchTab)iterator.next();
                if (item.getTabHeader() != null)
                    contents.add(item.getTabHeader());

                if (item.getTabList() != null && !item.getTabList().isEmpty()) {
                    contents.add(MatchTabKt.toMatchTabItem(item.getTabList()));
                    tabs.addAll(item.getTabList());
                }
            }
        }

        // With no tabs at all, it returns before touching any view. The pager, the indicator and
        // the tabs field keep their earlier state.
        if (tabs.size() <= 0) {
            return;
        }

        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.8f);
        commonNavigator.setAdapter(new TabTitleAdapter(false, 1) {
            @Override public int getTabCount() {
                return tabs.size();
            }

            @Override public String getTitle(int index) {
                return ((Tab)tabs.get(index)).getTitle();
            }

            @Override public void onTitleClicked(int position) {
                ((ViewPager) findCachedView(R.id.pager)).setCurrentItem(position, true);
            }
        });
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        ((ViewPager) findCachedView(R.id.pager)).setAdapter(adapter);
        // The field is replaced only now, so onHiddenChanged sees non-empty tabs from here on and
        // stops reloading.
        DataDelegate.this.tabs = tabs;
        ((ViewPager) findCachedView(R.id.pager)).setOffscreenPageLimit(tabs.size());
        adapter.tabs = tabs;
        adapter.notifyDataSetChanged();
        ((MagicIndicator) findCachedView(R.id.tab)).setNavigator(commonNavigator);
        // Binds the indicator to the pager so that swiping the pager also moves the selected
        // title.
        ViewPagerHelper.bind((MagicIndicator) findCachedView(R.id.tab), (ViewPager) findCachedView(R.id.pager));
        headerAdapter.setItems(contents);
        headerAdapter.notifyDataSetChanged();
    }

    @Override public void onTabSelected(Tab tab) {
        toggleTabList(true, tab);
    }

    /**
     * bundle.primary is the tab id to select. Example: tab ids [a, b, c] and primary "b" move the
     * pager to item 1 with smooth scrolling.
     */
    @Override public void updateTab(TextPair bundle) {
        if (bundle != null) {
            CharSequence first = bundle.primary;

            CharSequence second = bundle.secondary;

            if (first != null && first.length() > 0) {
                ViewPager pager = (ViewPager) findCachedView(R.id.pager);
                // When no tab id equals first, including while tabs is still empty, the pager is
                // left unchanged.
                List<Tab> tabs = this.tabs;
                // Select the first tab whose id matches
                Iterator<Tab> iterator = tabs.iterator();
                // Stops at the first tab whose id equals primary, so with duplicate ids only the
                // earliest one is selected.
                Tab selected;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    selected = iterator.next();
                } while (!Intrinsics.areEqual(selected.getId(), first));
                pager.setCurrentItem(tabs.indexOf(selected), true);

                if (second != null) {
                    second.length();
                }
            }
        }
    }

    @Override public void showError(String s, String s1) {
    }

    @Override public void onViewDestroyed() {
        if (viewCache != null)
            viewCache.clear();
    }

    /**
     * Works the same as CommentImageDelegate's lookup: it misses while getView() is null, and the
     * cache is cleared in onViewDestroyed.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View localView = (View)viewCache.get(id);
        if (localView == null) {
            View localView2 = getView();
            if (localView2 != null) {
                localView = localView2.findViewById(id);
                viewCache.put(id, localView);
                return localView;
            }

            localView = null;
        }
        return localView;
    }
}
