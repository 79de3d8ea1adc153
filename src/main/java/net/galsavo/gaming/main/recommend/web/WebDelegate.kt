/*
 * Shows a web page inside the app with its own toolbar and a loading, content and error state
 * view. newInstance packs the title and address into the arguments, and two lazy properties read
 * them back. initView sets up the toolbar, the retry button, the WebView settings and a
 * WebViewClient that moves the MultiStateView to CONTENT or ERROR as pages finish or fail.
 * onLazyInitView starts the load, back presses step through the page history before closing, and
 * onDestroyView stops and destroys the WebView.
 */
package net.galsavo.gaming.main.recommend.web

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.kennyc.view.MultiStateView
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate

/**
 * 默认网页页面
 */
class WebDelegate : BaseAppCompatDelegate() {
    /**
     * The two key strings are shared by newInstance, which writes them, and the url and title
     * properties, which read them, so a key must be changed in both places at once.
     */
    companion object {
        /**
         * 参数设置
         */
        val getUrlArgKey: String
            get() {
                return "ARGS_WEB_URL"
            }
        val getTitleArgKey: String
            get() {
                return "ARGS_WEB_TITLE"
            }

        /**
         * 创建网页页面
         *
         * @param title 标题
         * @param url 网页地址
         * @return [WebDelegate]
         */
        fun newInstance(title: String, url: String): WebDelegate {
            val args = Bundle()
            args.putString(getUrlArgKey, url)
            args.putString(getTitleArgKey, title)
            val delegate = WebDelegate()
            delegate.arguments = args
            return delegate
        }
    }

    /**
     * 资源地址
     */
    private val url: String by lazy {
        // If there are no arguments or no url entry, the value is the empty string. Being lazy, it
        // is read once, on first use, and kept after that.
        var url = ""
        arguments?.apply {
            url = getString(getUrlArgKey, "")
        }
        url
    }
    private val title: String by lazy {
        var title = ""
        arguments?.apply {
            title = getString(getTitleArgKey, "")
        }
        title
    }


    /**
     * 懒加载
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {

        // The safe call means no load happens if the layout has no R.id.webView.
        requireView().findViewById<WebView>(R.id.webView)?.loadUrl(url)
    }

    /**
     * 资源销毁
     */
    override fun onDestroyView() {
        // The WebView is stopped, emptied and destroyed before super.onDestroyView(), while
        // requireView() can still return the root view.
        requireView().findViewById<WebView>(R.id.webView)?.stopLoading()
        requireView().findViewById<WebView>(R.id.webView)?.removeAllViews()
        requireView().findViewById<WebView>(R.id.webView)?.destroy()
        super.onDestroyView()
    }

    /**
     * 初始化视图
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(view: View, savedInstanceState: Bundle?) {

        // The toolbar becomes the activity's action bar; the title is shown in toolbarTitle, so
        // the built-in title is turned off below.
        proxyActivity.setSupportActionBar(requireView().findViewById<View>(R.id.toolbarLayout) as Toolbar)
        requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(resources.getColor(R.color.base_blue_dark))
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = title
        proxyActivity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)

        }
        (requireView().findViewById<View>(R.id.toolbarLayout) as Toolbar).setNavigationOnClickListener {
            proxyActivity.onBackPressed()
        }
        // Retry shows LOADING and reloads the same url; the WebViewClient set below then moves the
        // state on to CONTENT or ERROR. The !! throws if the state view has no error view.
        requireView().findViewById<MultiStateView>(R.id.stateView).getView(MultiStateView.ViewState.ERROR)!!.findViewById<View>(R.id.btnRetry).setOnClickListener {
            requireView().findViewById<MultiStateView>(R.id.stateView).setViewState(MultiStateView.ViewState.LOADING)
            requireView().findViewById<WebView>(R.id.webView)?.loadUrl(url)
        }

        /**
         * 配置[WebView]
         */
        requireView().findViewById<WebView>(R.id.webView)?.settings?.apply {


            this.javaScriptEnabled = true
            // Appends a marker to the existing user agent, so requests from this screen can be
            // told apart from those of a plain browser.
            this.userAgentString = "${this.userAgentString} dianjingdi/app/android"
            this.setSupportZoom(false)
            this.blockNetworkImage = false
            this.builtInZoomControls = false
            this.domStorageEnabled = true
            // LOAD_NO_CACHE makes every load, retries included, go to the network.
            this.cacheMode = WebSettings.LOAD_NO_CACHE
            // Fixes text at 100% so the system font size does not rescale the page.
            this.textZoom = 100
            this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }


        requireView().findViewById<WebView>(R.id.webView)?.webViewClient = object : WebViewClient() {
            // This flag is cleared when each page starts and set by a main-frame error.
            // onPageFinished checks it so the ERROR state is not replaced by CONTENT when a failed
            // load still finishes.
            private var mainFrameFailed = false

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mainFrameFailed = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {

                if (!mainFrameFailed) {
                    requireView().findViewById<MultiStateView>(R.id.stateView).setViewState(MultiStateView.ViewState.CONTENT)
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures show ERROR; a failed image or script leaves the page
                // visible.
                if (request?.isForMainFrame == true) {
                    mainFrameFailed = true
                    requireView().findViewById<MultiStateView>(R.id.stateView).setViewState(MultiStateView.ViewState.ERROR)
                }
            }

        }

        requireView().findViewById<WebView>(R.id.webView)?.webChromeClient = WebChromeClient()


    }

    /**
     * 返回键处理：网页可后退时后退，否则关闭页面
     */
    override fun onBackPressed(): Boolean {
        // Either way the method returns true, so the back press counts as handled.
        val canGoBack = requireView().findViewById<WebView>(R.id.webView).canGoBack()
        if (canGoBack)
            requireView().findViewById<WebView>(R.id.webView).goBack()
        else
            popFragment()
        return true
    }

    /**
     * 设置切换动画
     *
     * @return [FragmentAnimator]
     */
    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    /**
     * 获取布局文件ID
     *
     * @return [Int]
     */
    override fun getLayoutId(): Int {
        return R.layout.delegate_webview


    }
}
