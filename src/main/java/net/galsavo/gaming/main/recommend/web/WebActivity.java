package net.galsavo.gaming.main.recommend.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.activities.BaseActivity;

public final class WebActivity extends BaseActivity {

    public HashMap _$_findViewCache;
    public static final WebActivity NONE = null;

    /**
     * A looked-up view is reused on later calls. A null result is stored too, but a null hit
     * triggers a fresh findViewById next time.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(i, findViewById);
        return findViewById;
    }
    public String url;
    public WebView webView;

    /**
     * Frees the layout's child views first, then stops, empties and destroys the WebView in that
     * order. Each WebView step is skipped while webView is still null.
     */
    @Override
    public void onDestroy() {
        ((LinearLayout) findCachedView(R.id.layout)).removeAllViews();
        WebView webView = this.webView;
        if (webView != null) {
            webView.stopLoading();
        }
        WebView webView2 = this.webView;
        if (webView2 != null) {
            webView2.removeAllViews();
        }
        WebView webView3 = this.webView;
        if (webView3 != null) {
            webView3.destroy();
        }
        super.onDestroy();
    }

    static {
        Reflection.getOrCreateKotlinClass(WebActivity.class).getSimpleName();
    }
}
