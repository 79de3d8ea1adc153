/*
 * Shows a web page in a WebView, with a toolbar back button, a loading, empty or content state,
 * cookie injection and sharing. newInstance stores the page id, URL, title, description and
 * picture as arguments. When an id is given, the presenter fetches news, and showNews replaces the
 * URL and share fields from it. Stored user cookies are copied into the WebView cookie store
 * before pages load, and showUserError with code 401 clears them. Page scripts can call the
 * QuizActivity bridge to open a share dialog; the chosen type is handled in onShareTypeSelected
 * and passed to ShareLauncher.
 */
package net.galsavo.gaming.main.web;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.kennyc.view.MultiStateView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.webactivity.NewsErrorConsumer;
import app.webactivity.NewsResultConsumer;
import app.webactivity.UserErrorConsumer;
import app.webactivity.UserResultConsumer;
import app.webactivity.WebActivityContract;
import app.webactivity.WebActivityPresenter;
import app.webactivity.WebActivityView;
import app.betting.dialog.ShareDialog2;
import app.bus.ToastHelper;
import app.share.ShareCallback;
import app.share.ShareLauncher;
import app.share.ShareParam;
import app.generated.binding.UserPreferences;
import app.util.CommonUtils;
import app.data.source.RemoteSource;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.data.entities.News;
import net.galsavo.gaming.data.entities.User;

public final class WebActivityDelegate extends BaseAppCompatDelegate implements
    ShareDialog2.ShareListener,
    WebActivityView {

  /**
   * Holds the factory that builds the argument bundle.
   */
  public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

  /**
   * Text from the page's share call; onShareTypeSelected sends it as the share URL.
   */
  public String shareText = "";
  @Inject
  public ToastHelper toaster;
  @Inject
  public WebActivityContract presenter;
  /**
   * Filled from the arguments in initView; showNews later replaces url, title, description and
   * picUrl.
   */
  public String webId;
  public String url;
  public String title;
  public String description;
  public String picUrl;
  /**
   * Fallback share image, written to the cache in initView and used when picUrl is empty.
   */
  public File imageFile;
  /**
   * Reports share outcomes as toasts; the start and finish callbacks do nothing.
   */
  public final ShareCallback shareListener = (ShareCallback) (new ShareCallback() {
    @Override
    public void onStart() {
    }

    @Override
    public void onCancel() {
      WebActivityDelegate.this.getToaster().showToast("分享已取消");
    }

    @Override
    public void onError(String message) {
      WebActivityDelegate.this.getToaster().showToast(message);
    }

    @Override
    public void onComplete() {
      WebActivityDelegate.this.getToaster().showToast("分享成功");
    }

    @Override
    public void onFinish() {
    }
  });
  /**
   * Created on the page's first share request and reused after that.
   */
  public ShareDialog2 shareDialog;
  public HashMap viewCache;

  @Override
  public int getLayoutId() {
    return 2131492992;
  }

  @Override
  public boolean onBackPressedSupport() {
    // Back steps through the WebView history first and pops this fragment only when no history is
    // left; returning true always consumes the event.
    if (((WebView) findCachedView(R.id.webView)).canGoBack()) {
      ((WebView) findCachedView(R.id.webView)).goBack();
    } else {
      popFragment();
    }
    return true;
  }

  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    return new DefaultHorizontalAnimator();
  }

  @Override
  public void initView(View view, Bundle savedInstanceState) {
    WebActivityContract webActivityContract = presenter;
    if (webActivityContract == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    ((WebActivityPresenter) webActivityContract).attachView(this);
    // Decodes a bundled image and saves it to the cache, so a file path is ready as the fallback
    // share picture.
    imageFile = CommonUtils.saveBitmapToCache(BitmapFactory.decodeResource(getResources(),
            2131231055),
        getProxyActivity().getApplicationContext());
    Bundle arguments = getArguments();
    String str = "";
    // Each argument falls back to an empty string, whether the bundle is missing or the key is
    // absent, so these fields are never null after initView.
    if (arguments == null || (str = arguments.getString("ARGS_WEB_ID", "")) == null) {
      str = "";
    }
    this.webId = str;
    Bundle arguments2 = getArguments();
    if (arguments2 == null || (str = arguments2.getString("ARGS_WEB_URL", "")) == null) {
      str = "";
    }
    this.url = str;
    Bundle arguments3 = getArguments();
    if (arguments3 == null || (str = arguments3.getString("ARGS_WEB_TITLE", "")) == null) {
      str = "";
    }
    this.title = str;
    Bundle arguments4 = getArguments();
    if (arguments4 == null || (str = arguments4.getString("ARGS_WEB_DESC", "")) == null) {
      str = "";
    }
    this.description = str;
    Bundle arguments5 = getArguments();
    if (arguments5 == null || (str = arguments5.getString("ARGS_WEB_PIC", "")) == null) {
      str = "";
    }
    this.picUrl = str;
    // The action bar must exist after setSupportActionBar, otherwise a null-pointer error is
    // thrown. The title is hidden and the up arrow shown, and pressing it goes to onBackPressed.
    getProxyActivity().setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
    ActionBar actionBar = getProxyActivity().getSupportActionBar();
    if (actionBar == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    actionBar.setDisplayShowTitleEnabled(false);
    actionBar.setDisplayHomeAsUpEnabled(true);
    ((Toolbar) findCachedView(R.id.toolbar)).setNavigationOnClickListener(
        (View.OnClickListener) (new View.OnClickListener() {
          @Override
          public final void onClick(View it) {
            getProxyActivity().onBackPressed();
          }
        }));
    initWebView();
  }

  /**
   * Configures the WebView with JavaScript and DOM storage on, an app suffix on the user agent, no
   * cache, fixed text zoom and mixed content in compatibility mode. It then exposes the bridge to
   * scripts as QuizActivity, installs the state-tracking client and syncs cookies.
   */
  @SuppressLint({"SetJavaScriptEnabled"})
  @JavascriptInterface
  public final void initWebView() {
    WebSettings webSettings = ((WebView) findCachedView(R.id.webView)).getSettings();
    if (webSettings != null) {
      webSettings.setJavaScriptEnabled(true);
      String userAgent = webSettings.getUserAgentString();
      webSettings.setUserAgentString(userAgent + " gamehub/app/android");
      webSettings.setSupportZoom(false);
      webSettings.setBlockNetworkImage(false);
      webSettings.setBuiltInZoomControls(false);
      webSettings.setDomStorageEnabled(true);
      webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
      webSettings.setTextZoom(100);
      webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
    ((WebView) findCachedView(R.id.webView)).addJavascriptInterface(new QuizJsBridge(), "QuizActivity");
    ((WebView) findCachedView(R.id.webView)).setWebViewClient((WebViewClient) (new WebViewClient() {
      // Set when the main document fails, so onPageFinished does not replace the empty state with
      // content; reset whenever a page load starts.
      private boolean mainFrameFailed;

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors on subresources such as images are ignored; only a main-frame error shows the
        // empty state.
        if (request.isForMainFrame()) {
          mainFrameFailed = true;
          ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.EMPTY);
        }
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        mainFrameFailed = false;
        ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        if (!mainFrameFailed) {
          ((MultiStateView) findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.CONTENT);
        }
      }
    }));
    ((WebView) findCachedView(R.id.webView)).setWebChromeClient(new WebChromeClient());
    syncCookies();
  }

  @Override
  public void initData() {
    // An empty URL loads nothing here; showNews can still load a page later once news arrives for
    // the id.
    if (url.length() > 0) {
      ((WebView) findCachedView(R.id.webView)).loadUrl(url);
    }
  }

  @Override
  public void onDelegateCreated(Bundle savedInstanceState) {
    if (getDelegateHost() == null) {
      throw null;
    }
    // On a fresh creation only, fetches the news detail when an id was passed and always requests
    // user info, adding both subscriptions to the presenter's disposables. webId must already be
    // set by initView, because length() on a null id would throw.
    if (savedInstanceState == null) {
      if (webId.length() > 0) {
        WebActivityContract webActivityContract = presenter;
        if (webActivityContract == null) {
          Intrinsics.throwUninitializedPropertyAccessException("presenter");
          throw null;
        }
        String id = webId;
        WebActivityPresenter webActivityPresenter = (WebActivityPresenter) webActivityContract;
        Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(
                webActivityPresenter.repository.remoteSource.emperorApi.getEventDetail(id))
            .subscribe(new NewsResultConsumer<>(webActivityPresenter), new NewsErrorConsumer<>(webActivityPresenter),
                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        webActivityPresenter.disposables.add(disposable);
      }
      WebActivityContract webActivityContract = presenter;
      if (webActivityContract == null) {
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
      }
      WebActivityPresenter webActivityPresenter = (WebActivityPresenter) webActivityContract;
      Disposable disposable = d0.a.a.a.v0.l.c1.b.y0(
              RemoteSource.getUserInfoWithDefaults(webActivityPresenter.repository.remoteSource, null, null, 3))
          .subscribe(new UserResultConsumer<>(webActivityPresenter), new UserErrorConsumer<>(webActivityPresenter),
              Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
      webActivityPresenter.disposables.add(disposable);
    }
  }

  @Override
  public void onDestroyView() {
    WebActivityContract webActivityContract = presenter;
    if (webActivityContract == null) {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
    ((WebActivityPresenter) webActivityContract).detachView();
    // The WebView is stopped and destroyed before onViewDestroyed clears the cache, because this
    // lookup goes through that cache.
    WebView webView = (WebView) findCachedView(R.id.webView);
    webView.stopLoading();
    webView.removeAllViews();
    webView.destroy();
    super.onDestroyView();
    onViewDestroyed();
  }

  @Override
  public void showNews(News news) {
    // A null URL or picture falls back to an empty string. Cookies are synced again because they
    // are set against the new URL, and this must happen before it loads.
    if (news != null) {
      String str = "";
      String arcUrl = news.getArcurl();
      if (arcUrl == null) {
        arcUrl = str;
      }
      this.url = arcUrl;
      this.title = news.getTitle();
      this.description = news.getShortTitle();
      String picName = news.getPicname();
      if (picName == null) {
        picName = str;
      }
      this.picUrl = picName;
      syncCookies();
      ((WebView) findCachedView(R.id.webView)).loadUrl(url);
    }
  }

  @Override
  public void showError(String message, String title) {
  }

  @Override
  public void showUser(User user) {
  }

  @Override
  public void showUserError(String code, String message) {
    // 401: the stored cookies are cleared
    if (Intrinsics.areEqual(code, "401")) {
      ToastHelper toastHelper = this.toaster;
      if (toastHelper == null) {
        Intrinsics.throwUninitializedPropertyAccessException("toast");
        throw null;
      }
      toastHelper.showToast(getString(2131755400));
      // The stored cookies are overwritten only when some exist, so an already empty value is left
      // alone.
      if (UserPreferences.INSTANCE.getCookies2().length() > 0) {
        UserPreferences.INSTANCE.setCookies("");
      }
    }
  }

  @Override
  public void onViewDestroyed() {
    HashMap hashMap = viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  /**
   * Same cached lookup as in the other methods: returns null before the root view exists, and a
   * null result is looked up again on the next call.
   */
  public View findCachedView(int key) {
    if (viewCache == null) {
      viewCache = new HashMap();
    }
    View view = (View) viewCache.get(key);
    if (view == null) {
      View rootView = getView();
      if (rootView == null) {
        return null;
      }
      view = rootView.findViewById(key);
      viewCache.put(key, view);
    }
    return view;
  }

  /**
   * Builds the share request: type 2 shares the title as text, and any other type shares the
   * description. The picture is picUrl when set, else the path of the cached fallback file.
   * Example: type 2 with an empty picUrl shares the title and the cache file path. The dialog is
   * closed once the share has been started.
   */
  @Override
  public void onShareTypeSelected(int type) {
    String str;
    String shareUrl = shareText;
    String str2;
    if (type == 2) {
      str = title;
      if (str == null) {
        Intrinsics.throwUninitializedPropertyAccessException("title");
        throw null;
      }
    } else {
      str = description;
      if (str == null) {
        Intrinsics.throwUninitializedPropertyAccessException("desc");
        throw null;
      }
    }
    str2 = str;
    String str3;
    if (picUrl.length() > 0) {
      str3 = picUrl;
      if (str3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("pic");
        throw null;
      }
    } else {
      File file = imageFile;
      if (file == null) {
        Intrinsics.throwUninitializedPropertyAccessException("image");
        throw null;
      }
      str3 = file.getAbsolutePath();
    }
    ShareParam shareParams = new ShareParam(0, shareUrl, title, str2, str3,
        getString(R.string.app_name), 0,
        0,
        193);
    // Passes the selected type on as the share platform.
    shareParams.platform = type;
    ShareLauncher.share(shareParams, getProxyActivity(), this.shareListener);
    Dialog dialog = shareDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * Copies stored cookies into the WebView cookie store for the current URL. Session cookies are
   * removed first. The stored string is then split on semicolons, and each part is set with a root
   * path and a fixed domain: "a=1;b=2" gives two setCookie calls, "a=1; path=/; ..." and "b=2;
   * path=/; ...". A space after a semicolon stays at the start of the next part. The final sync
   * writes the changes.
   */
  public final void syncCookies() {
    CookieSyncManager.createInstance(getProxyActivity());

    CookieManager cm = CookieManager.getInstance();
    cm.setAcceptThirdPartyCookies(
        (WebView) findCachedView(R.id.webView),
        true);
    cm.removeSessionCookie();

    String cookies = UserPreferences.INSTANCE.getCookies2();
    if (cookies.length() > 0) {
      List cookieList = StringsKt.split(cookies, new String[]{";"}, false, 0);
      if (!cookieList.isEmpty()) {
        Iterator iterator = cookieList.iterator();

        while (iterator.hasNext()) {
          String cookie = (String) iterator.next();
          cm.setCookie(url, cookie + "; path=/; domain=esports.example");
        }
      }
    }

    CookieSyncManager.getInstance().sync();
  }

  /**
   * Throws an uninitialized-property error instead of returning null when injection has not
   * happened.
   */
  public final ToastHelper getToaster() {
    ToastHelper toastHelper = this.toaster;
    if (toastHelper != null) {
      return toastHelper;
    }
    Intrinsics.throwUninitializedPropertyAccessException("toast");
    throw null;
  }

  public static WebActivityDelegate newInstance(String id) {
    // Mask 30 is 2+4+8+16, so url, title, description and picUrl default to empty strings and only
    // id is kept.
    return Companion.newInstance$default(Companion, id, null, null, null, null, 30);
  }

  public static WebActivityDelegate newInstance(String id, String url, String title, String description,
      String picUrl) {
    return Companion.newInstance(id, url, title, description, picUrl);
  }

  public static final class Companion {

    public Companion(DefaultConstructorMarker marker) {
    }

    /**
     * The ARGS_WEB_* keys must match the ones initView reads back.
     */
    public final WebActivityDelegate newInstance(String id, String url, String title, String description,
        String picUrl) {
      Bundle arguments = y.d.a.a.a.G("ARGS_WEB_ID", id, "ARGS_WEB_URL", url);
      arguments.putString("ARGS_WEB_TITLE", title);
      arguments.putString("ARGS_WEB_DESC", description);
      arguments.putString("ARGS_WEB_PIC", picUrl);
      WebActivityDelegate webActivityDelegate = new WebActivityDelegate();
      webActivityDelegate.setArguments(arguments);
      return webActivityDelegate;
    }

    /**
     * Each mask bit replaces one argument with an empty string: 1 for id, 2 for url, 4 for title,
     * 8 for description and 16 for picUrl.
     */
    public static WebActivityDelegate newInstance$default(Companion companion, String id, String url,
        String title, String description, String picUrl, int mask) {
      if ((mask & 1) != 0) {
        id = "";
      }

      if ((mask & 2) != 0) {
        url = "";
      }

      if ((mask & 4) != 0) {
        title = "";
      }

      if ((mask & 8) != 0) {
        description = "";
      }

      if ((mask & 16) != 0) {
        picUrl = "";
      }

      return companion.newInstance(id, url, title, description, picUrl);
    }
  }

  /**
   * Page JavaScript calls these methods off the UI thread, so the work is posted to the WebView to
   * show the dialog and set fields on the UI thread.
   */
  public final class QuizJsBridge {

    public QuizJsBridge() {
    }

    @JavascriptInterface
    public final void onQuizActivityShare(String text) {
      ((WebView) findCachedView(R.id.webView)).post(() -> {
        shareText = text;
        ShareDialog2 shareDialog2 = shareDialog;
        if (shareDialog2 == null) {
          Context context = getContext();
          if (context == null) {
            Intrinsics.throwNpe();
            throw null;
          }

          // The dialog is built once, with this delegate as its listener; later calls only show it
          // again.
          shareDialog = new ShareDialog2(context, null, 2);
          shareDialog2 = shareDialog;
          if (shareDialog2 != null) {
            shareDialog2.listener = WebActivityDelegate.this;
          }
          shareDialog2 = shareDialog;
          if (shareDialog2 != null) {
            shareDialog2.show();
          }
        } else {
          shareDialog2.show();
        }
      });
    }
  }
}
