/*
 * Supplies one ExponentItemDelegate page per entry in titles. Every page gets the shared item id
 * and its own 1-based type in its arguments. The page count and the tab labels both come from
 * titles, so the list has to be filled before the pager reads it.
 */
package app.match.exponent;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import net.galsavo.gaming.main.match.detail.exponent.item.ExponentItemDelegate;

public final class ExponentPagerAdapter extends FragmentStatePagerAdapter {

  public final String itemId;

  public List<String> titles;

  public ExponentPagerAdapter(String itemId, FragmentManager fm) {
    super(fm);
    this.itemId = itemId;
    this.titles = new ArrayList<>();
  }

  @Override
  public int getCount() {
    return titles.size();
  }

  @Override
  public Fragment getItem(int position) {
    String itemId = this.itemId;

    Bundle bundle = new Bundle();
    bundle.putString("ARGS_EXPONENT_ITEM_ID", itemId);
    // Types start at 1, so position 0 gives type 1 and position 2 gives type 3.
    bundle.putInt("ARGS_EXPONENT_ITEM_TYPE", position + 1);

    Fragment fragment = new ExponentItemDelegate();
    fragment.setArguments(bundle);

    return fragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }
}
