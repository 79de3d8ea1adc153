package net.galsavo.gaming.main.news.detail.webview

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import java.util.Locale
import logging.Logger
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.data.entities.Pgame
import net.galsavo.gaming.main.expert.detail.ExpertOrderDetailDelegate
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate
import net.galsavo.gaming.main.news.detail.preview.ImagePreviewDelegate
import net.galsavo.gaming.main.web.WebActivityDelegate

/**
 * Hosts a WebView that initView creates and adds to the R.id.layout container, initWebView
 * configures and initData fills with the news body; clicks and script callbacks open new screens
 * through the parent NewsDetailDelegate's helper.
 */
class WebViewDelegate : BaseAppCompatDelegate() {

    /**
     * Set from the "ARGS_WEB_CONTENT" argument in initView; initData and every JsBridge callback
     * return without acting while it is null.
     */
    private var newsDetail: NewsDetail? = null
    /**
     * Created lazily by findChildView, mapping view ids to found views; onViewDestroyed clears it
     * so a recreated hierarchy is not served views from the old one.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Every use goes through a safe call, so calls made before initView assigns it do nothing.
     */
    private var webView: WebView? = null
    /**
     * Tag under which onMoreClick logs the message it receives from the page.
     */
    private val tag: String = WebViewDelegate::class.java.simpleName

    /**
     * Must run after webView is assigned; initView calls it right after creating and attaching the
     * view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @JavascriptInterface
    fun initWebView() {
        webView?.settings?.run {
            javaScriptEnabled = true
            // Keeps the default user agent as the prefix and appends the app marker after a space.
            userAgentString = "$userAgentString dianjingdi/app/android"
            // 禁用缩放功能
            setSupportZoom(false)
            blockNetworkImage = false
            builtInZoomControls = false
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            // Pins text scaling at 100 percent, so the system font-size setting does not rescale
            // article text.
            textZoom = 100
            // 禁止混合模式
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        }
        webView?.run {
            // Exposes JsBridge to page scripts as the global object "Gaming". Its methods are
            // invoked on a WebView thread rather than the UI thread, which is why each one posts
            // its work to the view.
            addJavascriptInterface(JsBridge(), "Gaming")
            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    when (parentFragment) {
                        is NewsDetailDelegate -> { 
                        }
                        is ExpertOrderDetailDelegate -> {

                        }
                        else -> {

                        }
                    }
                }

                // Returning true cancels every navigation inside the WebView, so the loaded
                // article is never replaced; the URL goes to handleLink instead. For example, a
                // tapped https link is opened externally through ACTION_VIEW.
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                    true.also { handleLink(Uri.parse(url)) }

                // Request-based overload for API 21 and above, with the same handling; a null
                // request gives a null URI, which handleLink ignores.
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                    true.also { handleLink(request?.url) }
            }
            
            webChromeClient = WebChromeClient()
        }
    }

    /**
     * Detaches the WebView from its container, then stops and destroys it before the base class
     * finishes. onViewDestroyed runs last to empty the view cache.
     */
    override fun onDestroyView() {
        (findChildView(R.id.layout) as LinearLayout).removeAllViews()
        webView?.run {
            stopLoading()
            removeAllViews()
            destroy()
        }
        super.onDestroyView()
        onViewDestroyed()
    }

    override fun getLayoutId(): Int = R.layout.delegate_web_content

    /**
     * Does nothing when newsDetail is null or its body is null or empty. The template's only
     * format specifier is %s and it receives the body as an argument, so percent signs inside the
     * body are inserted literally rather than parsed.
     */
    override fun initData() {
        newsDetail?.run {
            body?.takeIf { it.isNotEmpty() }?.let {
                webView?.loadDataWithBaseURL(
                    "", String.format(
                        Locale.CHINA,
                        """
                            <!DOCTYPE html>
                            <html lang="zh-CN">
                            <head>
                                <meta charset="UTF-8"/>
                                <meta name="viewport" content="width=device-width, initial-scale=1.0, user-scalable=no"/>
                                <title>Replays Android WebView</title>
                                <link rel="stylesheet" href="file:///android_asset/webview/css/style.css"/>
                            </head>
                            <body>
                            <div id="wrapper">
                                <div id="content" style="visibility: visible;">
                                    %s    </div>
                            </div>
                            <script type="text/javascript">var config = {"enableImage":true,"enableFlashToHtml5":true};</script>
                            <script type="text/javascript" src="file:///android_asset/webview/js/jquery.min.js"></script>
                            <script type="text/javascript" src="file:///android_asset/webview/js/tool.js"></script>
                            <script type="text/javascript" src="file:///android_asset/webview/js/BaseTool.js"></script>
                            <script type="text/javascript" src="file:///android_asset/webview/js/ImageTool.js"></script>
                            <script type="text/javascript" src="file:///android_asset/webview/js/VideoTool.js"></script>
                            <script type="text/javascript" src="file:///android_asset/webview/js/loader.js"></script>
                            </body>
                            </html>
                        """.trimIndent(), it
                    ), "text/html", "UTF-8", ""
                )
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        // Reads the NewsDetail passed in the fragment arguments; initData later renders its body.
        newsDetail = arguments?.getSerializable("ARGS_WEB_CONTENT") as NewsDetail
        // Built from the application context, so the WebView holds no reference to the hosting
        // activity.
        webView = WebView(context!!.applicationContext)
        (findChildView(R.id.layout) as LinearLayout).addView(webView)
        initWebView()
    }

    /**
     * Called from onDestroyView after the base class finishes.
     */
    override fun onViewDestroyed() {
        viewCache?.clear()
    }

    // Looks up a child view by id, caching the result.
    fun findChildView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap<Int, View?>()
        }
        // A cached null counts as a miss, so an id that matched nothing is searched again on the
        // next call. When the fragment has no root view, it returns null and caches nothing.
        var view = viewCache!![id]
        if (view == null) {
            view = this.view
            if (view == null) {
                return null
            }
            view = view.findViewById(id)
            viewCache!![id] = view
        }

        return view
    }

    /**
     * Methods reachable from page JavaScript through the "Gaming" object; each one moves its work
     * to the UI thread with webView.post before touching fragments.
     */
    inner class JsBridge {

        @Suppress("SpellCheckingInspection")
        @JavascriptInterface
        fun onPanelClick(data: String?) {
            // Ends silently when the news or its match is missing. If the news carries a game, the
            // game is copied onto the match as its pgame, and the match detail is opened with 0 as
            // the second argument, where onMoreClick passes 1.
            webView?.post {
                val featureNews = newsDetail ?: return@post
                val mMatch = featureNews.match ?: return@post
                val game = featureNews.game
                if (game != null) {
                    mMatch.pgame = Pgame(game.aid, game.title, game.picname)
                }
                (parentFragment as NewsDetailDelegate).helper.start(MatchDetailDelegate.newInstance(mMatch.aid!!, 0))
            }
        }

        @JavascriptInterface
        fun onMoreClick(message: String?) {
            Logger.tag(tag).debug(message)
            // Same flow as onPanelClick except for the second argument given to
            // MatchDetailDelegate.newInstance.
            webView?.post {
                val featureNews = newsDetail ?: return@post
                val mMatch = featureNews.match ?: return@post
                val game = featureNews.game
                if (game != null) {
                    mMatch.pgame = Pgame(game.aid, game.title, game.picname)
                }
                (parentFragment as NewsDetailDelegate).helper.start(MatchDetailDelegate.newInstance(mMatch.aid!!, 1))
            }
        }

        @Suppress("SpellCheckingInspection")
        @JavascriptInterface
        fun showImage(position: String?, pictureUrls: Array<String>?) {
            // Returns before posting when the list is null or empty, so the preview never opens
            // without images.
            if (pictureUrls.isNullOrEmpty()) return
            webView?.post {
                val parent = parentFragment as NewsDetailDelegate
                // The index arrives as a string from JavaScript. For example, "2" with three URLs
                // opens the preview at index 2, with ARGS_IMAGES holding all three.
                val position1 = Integer.parseInt(position)
                // Copies the array into an ArrayList, the type putStringArrayList takes.
                val mList = ArrayList<String>().apply { pictureUrls.toCollection(this) }
                val args = Bundle()
                args.putInt("ARGS_POSITION", position1)
                args.putStringArrayList("ARGS_IMAGES", mList)
                val delegate = ImagePreviewDelegate().apply { arguments = args }
                parent.helper.start(delegate)
            }
        }
    }

    private companion object {

        /**
         * Declared as an extension on WebViewDelegate so it can reach parentFragment and
         * startActivity. Only URIs whose host is "dianjingdi" are handled in-app, and only when
         * both the type and id query parameters are present.
         */
        fun WebViewDelegate.handleLink(uri: Uri?) {
            if (uri == null) {
                return
            }

            if (uri.host == "dianjingdi") {
                val type = uri.getQueryParameter("type")
                val resourceId = uri.getQueryParameter("id")
                if (type != null && resourceId != null) {
                    when (type) {
                        "0", "1" -> {
                            val parent = parentFragment as NewsDetailDelegate
                            val args = Bundle().apply { putString("ARGS_NEWS_AID", resourceId) }
                            val delegate = NewsDetailDelegate().apply { arguments = args }
                            parent.helper.start(delegate)
                        }
                        "2" -> {
                            // For a URI with type=2&id=15, this opens MatchDetailDelegate with
                            // ARGS_MATCH_CID set to "15" and ARGS_MATCH_TYPE set to 0.
                            val p = parentFragment as NewsDetailDelegate
                            val b = Bundle()
                            b.putString("ARGS_MATCH_CID", resourceId)
                            b.putInt("ARGS_MATCH_TYPE", 0)
                            val delegate = MatchDetailDelegate().apply { arguments = b }
                            p.helper.start(delegate)
                        }
                        "3" -> {
                            val p = parentFragment as NewsDetailDelegate
                            // Type "3" passes the id to WebActivityDelegate.newInstance.
                            p.helper.start(WebActivityDelegate.newInstance(resourceId))
                        }
                    }
                }
            } else {
                // Every URI with any other host is handed to the system as an ACTION_VIEW intent.
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
    }
}
