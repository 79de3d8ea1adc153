/*
 * Routes a click by type: type 0 runs the activity's back press for the given MyCollectDelegate,
 * type 1 toggles its edit mode, and any other type throws a NullPointerException.
 */
package net.galsavo.gaming.main.mine.collect;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
  public final int type;
  public final Object target;

  @Override
  public final void onClick(View it) {
    if (this.type != 0) {
      if (this.type != 1) {
        throw null;
      } else {
        MyCollectDelegate.onEditClicked((MyCollectDelegate) this.target);
      }
    } else {
      ((MyCollectDelegate) this.target).getProxyActivity().onBackPressed();
    }
  }

  public ClickHandler(int type, Object target) {
    this.type = type;
    this.target = target;
  }
}
