/*
 * Click handler for the WebActivity held in owner. Kind 0 acts as a back press. Kind 1 retries the
 * page: it first switches the cached stateView to LOADING, then loads the activity's url into its
 * WebView. With no WebView, the state view still shows LOADING but nothing is loaded.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;

import com.kennyc.view.MultiStateView;
import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.R;
import net.galsavo.gaming.main.recommend.web.WebActivity;

/**
 * 错误重试
 */
public final class WebRetryListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(View view) {
        int switchingVar = this.kind;
        WebView webView;
        String url;


        switch (switchingVar) {
            case 0 :
                ((WebActivity) this.owner).onBackPressed();
                return;
            case 1 :
                ((MultiStateView) ((WebActivity) this.owner).findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
                // The activity's WebView field may be null; the reload happens only when it is
                // set.
                WebActivity activity = (WebActivity) this.owner;
                webView = activity.webView;
                if (webView != null) {
                    url = activity.url;
                    // url is a late-initialized property. If it is unset,
                    // UninitializedPropertyAccessException is thrown after the view has already
                    // switched to LOADING.
                    if (url == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("url");
                        throw null;
                    }

                    webView.loadUrl(url);
                    return;
                }

                return;
            default:
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public WebRetryListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
