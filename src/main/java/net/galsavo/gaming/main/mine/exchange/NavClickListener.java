/*
 * Click listener for two buttons of the coconut exchange screen, where kind picks the action. Kind
 * 0 sends a back press to the screen's activity. Kind 1 hides the keyboard and opens the stored
 * url in a web screen, but only once a url has been received. The target is cast to
 * CoconutExchangeDelegate in both cases, and any other kind throws a NullPointerException.
 */
package net.galsavo.gaming.main.mine.exchange;

import android.view.View;

import app.util.CommonUtils;

import net.galsavo.gaming.main.recommend.web.WebDelegate;

public final class NavClickListener implements View.OnClickListener {
   public final int kind;
   public final Object target;

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
      case 0:
         CoconutExchangeDelegate delegate = (CoconutExchangeDelegate)this.target;
         delegate.getProxyActivity().onBackPressed();
         return;
      case 1:
         CoconutExchangeDelegate exchangeDelegate = (CoconutExchangeDelegate)this.target;
         if(exchangeDelegate.url.length() > 0) {
            CommonUtils.hideSoftInputFromFragment(exchangeDelegate);
            WebDelegate webDelegate = WebDelegate.Companion.newInstance(exchangeDelegate.getString(2131755341), ((CoconutExchangeDelegate)this.target).url);
            exchangeDelegate.getHelper().start(webDelegate);
         }
         return;
      default:
         throw null;
      }
   }

   public NavClickListener(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }
}
