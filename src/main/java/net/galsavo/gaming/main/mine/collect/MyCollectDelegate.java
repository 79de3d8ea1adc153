/*
 * Builds a "my collect" screen with a toolbar and a set of tabs bound to a pager, with one tab and
 * one page for each title in a string array. initView sets up the toolbar title and back arrow and
 * attaches ClickHandler objects for back navigation and the edit button. The edit button calls
 * toggleEditMode, which swaps the button label, flips editMode and tells an optional
 * EditModeListener. Views are found through a per-id cache that is cleared when the view is
 * destroyed.
 */
package net.galsavo.gaming.main.mine.collect;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import app.collect.ui.CollectPagerAdapter;
import app.betting.dialog.TabTitleAdapter;

import java.util.HashMap;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public final class MyCollectDelegate extends BaseAppCompatDelegate {
  /**
   * True while not editing: a toggle with it true shows the edit label, sets it false and calls
   * enterEditMode.
   */
  public boolean editMode = true;
  /**
   * Told of each toggle only when not null.
   */
  public EditModeListener listener;

  public HashMap viewCache;

  @Override
  public void onLazyInitView(@Nullable final Bundle savedInstanceState) {
    if (getSupportDelegate() == null) {
      throw new NullPointerException();
    }

    // Tabs and pager are built on every start, including when state is restored.
    {
      // The title count sets the number of tabs, the number of pages and the pager's offscreen
      // limit.
      final String[] titles = getProxyActivity().getResources().getStringArray(R.array.my_collect_labels);

      CommonNavigator navigator = new CommonNavigator(getContext());
      navigator.setAdapter(
          new TabTitleAdapter(false, 1) {
            @Override
            public int getCount() {
              return titles.length;
            }

            @Nullable
            @Override
            public String getTitle(int index) {
              return titles[index];
            }

            // A tap on a tab scrolls the pager to the matching page with animation.
            @Override
            public void onTitleClicked(int index) {
              ((ViewPager)MyCollectDelegate.this.getCachedView(R.id.pager)).setCurrentItem(index, true);
            }
          });
      final CollectPagerAdapter pagerAdapter = new CollectPagerAdapter(getChildFragmentManager(), titles);
      ((ViewPager) getCachedView(R.id.pager)).setAdapter(pagerAdapter);
      ((ViewPager) getCachedView(R.id.pager)).setOffscreenPageLimit(titles.length);

      ((MagicIndicator) getCachedView(R.id.tab)).setNavigator(navigator);
      // Keeps the indicator in step with pager swipes.
      ViewPagerHelper.bind(
          ((MagicIndicator) getCachedView(R.id.tab)),
          ((ViewPager) getCachedView(R.id.pager)));
    }
  }

  @Override
  public void initView(@Nullable View view, @Nullable Bundle savedInstanceState) {
    // Must come first, so getSupportActionBar below returns this toolbar.
    getProxyActivity().setSupportActionBar((Toolbar) getCachedView(R.id.toolbar));

    TextView titleView = (TextView) getCachedView(R.id.toolbarTitle);
    Context context = this.getContext();
    // Throws if the delegate is not attached to a context.
    if (context == null) {
      Intrinsics.throwNpe();
      throw null;
    } else {
      y.d.a.a.a.A(context, R.color.global, titleView);

      ((TextView) getCachedView(R.id.toolbarTitle)).setText(this.getString(R.string.txt_my_collect));

      ActionBar supportActionBar = getProxyActivity().getSupportActionBar();
      // The built-in title is hidden because toolbarTitle shows the text, and the up arrow is
      // shown for back navigation.
      supportActionBar.setDisplayShowTitleEnabled(false);
      supportActionBar.setDisplayHomeAsUpEnabled(true);

      ((Toolbar) getCachedView(R.id.toolbar)).setNavigationOnClickListener(
          new ClickHandler(0, this));
      ((AppCompatTextView) getCachedView(R.id.edit)).setOnClickListener(
          new ClickHandler(1, this));
    }
  }

  @Override
  public boolean onBackPressedSupport() {
    // Pops this delegate and returns true, so the back press goes no further.
    this.popFragment();
    return true;
  }

  @Nullable
  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    return new DefaultHorizontalAnimator();
  }

  /**
   * Static entry point used by ClickHandler type 1.
   */
  public static final void onEditClicked(MyCollectDelegate delegate) {
    delegate.toggleEditMode();
  }

  public final void toggleEditMode() {
    // Example: on the first tap editMode is true, so the label becomes txt_edit and enterEditMode
    // runs; the next tap sets my_collect_manage and runs exitEditMode.
    if (editMode) {
      ((AppCompatTextView) getCachedView(R.id.edit)).setText(getString(R.string.txt_edit));
      editMode = false;
      if (listener != null) {
        listener.enterEditMode();
      }
    } else {
      ((AppCompatTextView) getCachedView(R.id.edit)).setText(getString(R.string.my_collect_manage));
      editMode = true;
      if (listener != null) {
        listener.exitEditMode();
      }
    }
  }

  @Override
  public void onViewDestroyed() {
    HashMap cache = this.viewCache;
    if (cache != null) {
      cache.clear();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.onViewDestroyed();
  }

  @Override
  public int getLayoutId() {
    return R.layout.delegate_my_collect;
  }

  @Nullable
  public View getCachedView(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View nullCache = (View) this.viewCache.get(id);
    if (nullCache == null) {
      View fragmentView = this.getView();
      if (fragmentView == null) {
        return null;
      } else {
        nullCache = fragmentView.findViewById(id);
        this.viewCache.put(id, nullCache);
        return nullCache;
      }
    } else {
      return nullCache;
    }
  }

  public interface EditModeListener {
    void exitEditMode();

    void enterEditMode();
  }
}
