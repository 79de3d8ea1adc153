/*
 * Shows one web page in a screen: the URL comes from the launch intent and is loaded, with
 * JavaScript on, into a WebView that initView builds in code and adds to a layout container. A
 * WebViewClient drives a MultiStateView between its error and content states, using a flag that
 * remembers whether the current main-frame load failed. onDestroy takes the WebView out of the
 * layout, then stops and destroys it before the base class runs. Views are fetched through
 * findCachedView, which memoizes lookups by id.
 */
package net.galsavo.gaming.main.recommend.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.kennyc.view.MultiStateView;

import kotlin.jvm.internal.Reflection;

import java.util.HashMap;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.activities.BaseActivity;

import unnamed.WebRetryListener;

public final class WebActivity extends BaseActivity {

    public HashMap _$_findViewCache;
    public static final WebActivity NONE = null;

    /**
     * Looks up a view by id once and keeps it in a lazily created map; a null result is stored
     * too, but reads back as a miss, so that id is searched again on the next call.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * Shows ARGS_WEB_URL in a WebView added to the layout; the toolbar goes back and the error
     * view's retry reloads (WebRetryListener 0 and 1).
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        String extra = getIntent().getStringExtra("ARGS_WEB_URL");
        // A missing extra becomes the empty string, so loadUrl is never given null.
        url = extra == null ? "" : extra;
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(new WebRetryListener(0, this));
        ((MultiStateView) findCachedView(R.id.stateView)).getView(MultiStateView.ViewState.ERROR).findViewById(R.id.btnRetry)
                .setOnClickListener(new WebRetryListener(1, this));
        // Built with the application context, so the WebView holds no reference to this activity.
        webView = new WebView(getApplicationContext());
        ((LinearLayout) findCachedView(R.id.layout)).addView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            // Set by a main-frame error and cleared when a new page starts, so the onPageFinished
            // call that still follows a failed load does not replace the error view with content.
            private boolean mainFrameFailed;

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                mainFrameFailed = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!mainFrameFailed) {
                    ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of subresources such as images or scripts are ignored; only a failed
                // main document switches to the error state.
                if (request.isForMainFrame()) {
                    mainFrameFailed = true;
                    ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.ERROR);
                }
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        ((LinearLayout) findCachedView(R.id.layout)).removeAllViews();
        // The WebView is already out of the layout before it is stopped, emptied and destroyed;
        // each step checks for null because webView is unset if initView never ran.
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
