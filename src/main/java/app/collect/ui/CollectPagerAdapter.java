/*
 * Supplies the pages of the collection pager: position 0 builds a NewsCollectDelegate and every
 * other position a CircleCollectDelegate. The page count and the titles both come from the titles
 * array.
 */
package app.collect.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import net.galsavo.gaming.main.mine.collect.circle.CircleCollectDelegate;
import net.galsavo.gaming.main.mine.collect.news.NewsCollectDelegate;

public final class CollectPagerAdapter
  extends FragmentStatePagerAdapter
{
  public final String[] titles;
  
  public CollectPagerAdapter(FragmentManager paramFragmentManager, String[] paramArrayOfString)
  {
    super(paramFragmentManager);
    this.titles = paramArrayOfString;
  }
  
  @Override
  public int getCount()
  {
    return this.titles.length;
  }
  
  @Override
  public Fragment getItem(int paramInt)
  {
    // A new fragment is built on each call, and with more than two titles every extra page is
    // another CircleCollectDelegate.
    if (paramInt == 0) {
      return new NewsCollectDelegate();
    }
    return new CircleCollectDelegate();
  }
  
  @Override
  public CharSequence getPageTitle(int paramInt)
  {
    return this.titles[paramInt];
  }
}
