/*
 * Shows the detail screen for one news article, identified by an id read from the arguments.
 * initState asks the presenter to load that article, and the presenter answers through the
 * NewsDetailView callbacks, which fill a top panel and a web-body child fragment and switch the
 * MultiStateView. A collect click sends a newsAction request, and showSession flips the collect
 * icon and the collected flag for a QueryState matching the article's aid. Comments go through
 * CommentDialog2, and an optional image goes through a permission request, the gallery (result
 * 101), a crop activity (result 103) and an EXIF rotation, ending in pickedImage. The presenter is
 * attached in initView and detached in onDestroyView, and several handlers use news!!, so they
 * assume showNewsDetail has already delivered an article.
 */
package net.galsavo.gaming.main.news.detail

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView

import com.kennyc.view.MultiStateView
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.runtime.Permission

import app.generated.binding.UserPreferences
import app.bus.EventBus
import app.bus.FilterState
import app.bus.QueryState
import app.bus.ToastHelper
import app.share.ShareCallback
import app.share.ShareLauncher
import app.share.ShareParam
import app.betting.dialog.CommentDialog2
import app.betting.dialog.PermissionRationale
import app.betting.dialog.ShareDialog2
import app.news.detail.BetErrorConsumer
import app.news.detail.BetResultConsumer
import app.news.detail.NewsDetailPresenter
import app.news.detail.NewsDetailView
import app.news.detail.PresenterContract
import app.util.CommonUtils

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import logging.Logger

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.NewsDetail
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.circle.chatlist.ChatListDelegate
import net.galsavo.gaming.main.news.detail.top.TopDelegate
import net.galsavo.gaming.main.news.detail.webview.WebViewDelegate

/**
 * Implements the view contract plus the share and comment dialog listeners, so the presenter and
 * both dialogs call back into this delegate directly.
 */
class NewsDetailDelegate : BaseAppCompatDelegate(), NewsDetailView,
        ShareDialog2.ShareListener,
        CommentDialog2.CommentListener {

    /**
     * Several methods cast this to NewsDetailPresenter, so the injected instance must be that
     * concrete type or those calls throw ClassCastException.
     */
    @Inject
    lateinit var presenter: PresenterContract

    @Inject
    lateinit var toast: ToastHelper

    /**
     * Stays null until showNewsDetail receives a non-null article; showSuccess, showSession,
     * onCommentSubmitted and the collect click dereference it with !! and throw if they run
     * earlier.
     */
    private var news: NewsDetail? = null

    private var commentDialog: CommentDialog2? = null

    /**
     * Assigned in initView from a drawable saved to the cache; used as the share picture when the
     * article has no picname.
     */
    private lateinit var image: File

    /**
     * Set only by the crop result (request 103), either to the crop file or to a rotated copy;
     * nothing here clears it after a comment is sent.
     */
    private var pickedImage: File? = null

    /**
     * Mirrors the collect icon: seeded from is_collection in showNewsDetail and flipped by
     * showSession, and showSuccess reads it before that flip to choose its message.
     */
    private var collected = false

    /**
     * Scroll position saved when msgIcon jumps to the comments, so the next click can return to
     * it.
     */
    private var scrollOffset = 0

    /**
     * True means the next msgIcon click jumps down to the comments; false means it jumps back to
     * scrollOffset.
     */
    private var commentShown = true

    /**
     * Empty until initState reads it; used for the presenter load and the chat-list share.
     */
    private var newsId = ""

    private val tag = NewsDetailDelegate::class.simpleName

    /**
     * Written by createThumbnailFile just before the crop activity starts, and read back when
     * result 103 arrives.
     */
    private var thumbnailPath = ""

    private var shareUrl = ""

    /**
     * Only error, cancel and completion produce toasts; start and finish are ignored.
     */
    private val shareListener = object : ShareCallback {
        override fun onStart() {}

        override fun onError(message: String) {
            toast.showCenteredToast(message)
        }

        override fun onCancel() {
            toast.showCenteredToast("分享已取消")
        }

        override fun onComplete() {
            toast.showCenteredToast("分享成功")
        }

        override fun onFinish() {}

    }

    /**
     * The message is chosen from the state before the toggle: collected false means this action
     * was a collect. The posted QueryState carries the aid with active true, the shape showSession
     * matches.
     */
    override fun showSuccess(message: String) {
        if (!collected)
            toast.showCenteredToast(getString(R.string.txt_collect_success))
        else
            toast.showCenteredToast(getString(R.string.txt_collect_cancel))
        val event = QueryState()
        event.query = this.news!!.aid
        event.active = true
        EventBus.subject.onNext(event)
    }

    /**
     * Toggles rather than sets. For example, with collected false and a state of query equal to
     * the aid and active true, the icon becomes collected and the flag true. A null or inactive
     * state, or another aid, changes nothing.
     */
    override fun showSession(state: QueryState?) {
        if (null != state && state.active && state.query == this.news!!.aid) {
            if (collected) {
                requireView().findViewById<AppCompatImageView>(R.id.collectIcon)
                        .setImageResource(R.drawable.viewpager_uncollected)
                collected = false
            } else {
                requireView().findViewById<AppCompatImageView>(R.id.collectIcon)
                        .setImageResource(R.drawable.viewpager_collected)
                collected = true
            }
        }
    }

    override fun showFailure(code: String, message: String) {
        toast.showToast(message)
    }

    /**
     * Closes the open comment dialog and posts a FilterState carrying the aid, or an empty string
     * if no article is loaded.
     */
    override fun onBetSuccess(message: String) {
        commentDialog?.dismiss()
        toast.showToast("评论成功")
        val event = FilterState()
        event.applied = true
        event.filter = this.news?.aid ?: ""
        EventBus.subject.onNext(event)
    }

    override fun onBetFailure(code: String, message: String) {
        toast.showToast(message)
    }

    /**
     * Switches to the EMPTY state; the retry button wired in initView belongs to the ERROR view.
     */
    override fun showError(message: String) {
        requireView().findViewById<MultiStateView>(R.id.stateView)
                .setViewState(MultiStateView.ViewState.EMPTY)
    }

    /**
     * Only is_collection exactly "1" counts as collected; any other value, null included, shows
     * the uncollected icon. The top panel is always replaced, but the web fragment only when body
     * is non-empty; a null article shows EMPTY.
     */
    override fun showNewsDetail(news: NewsDetail?) {
        if (null != news) {
            this.news = news
            this.shareUrl = news.share ?: ""
            val collected = news.is_collection == "1"
            if (collected) {
                this.collected = true
                requireView().findViewById<AppCompatImageView>(R.id.collectIcon)
                        .setImageResource(R.drawable.viewpager_collected)
            } else {
                this.collected = false
                requireView().findViewById<AppCompatImageView>(R.id.collectIcon)
                        .setImageResource(R.drawable.viewpager_uncollected)
            }
            val top = TopDelegate()
            val args = Bundle()
            args.putSerializable("ARGS_PANEL_CONTENT", news)
            top.arguments = args
            this.replaceFragment(R.id.panelContainer, top, false, false)
            if (news.body?.isNotEmpty() == true) {
                val webBundle = Bundle()
                webBundle.putSerializable("ARGS_WEB_CONTENT", news)
                val web = WebViewDelegate()
                web.arguments = webBundle
                this.replaceFragment(R.id.webViewContainer, web, false, false)
            }
            requireView().findViewById<MultiStateView>(R.id.stateView)
                    .setViewState(MultiStateView.ViewState.CONTENT)
        } else
            requireView().findViewById<MultiStateView>(R.id.stateView)
                    .setViewState(MultiStateView.ViewState.EMPTY)
    }

    /**
     * Type 0 sends text only and refuses empty content. Type 1 sends the content with an array of
     * zero or one image, depending on whether pickedImage is set, and does not check for empty
     * content. Other types do nothing.
     */
    override fun onCommentSubmitted(type: Int, content: String) {
        if (type == 0) {
            if (content.isNotEmpty()) {
                (this.presenter as NewsDetailPresenter).submitBet(
                        (this.news!!.aid), null,
                        0, content, null

                )
            } else
                toast.showToast("评论不能为空")
        } else if (type == 1) {
            val fileList = ArrayList<File>()
            if (null != pickedImage)
                fileList.add(pickedImage!!)
            (this.presenter as NewsDetailPresenter).submitBet(
                    (this.news!!.aid), null,
                    0, content, fileList.toTypedArray()

            )
        }
    }

    /**
     * Asks for the storage and camera groups together; the gallery opens only when they are
     * granted, otherwise a toast is shown.
     */
    override fun onPickPictureClicked() {
        val request = AndPermission.with(this).runtime()
        val permissionRequest = request.permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
        // rationale, granted and denied callbacks of the permission request
        @Suppress("UNCHECKED_CAST")
        permissionRequest.rationale(PermissionRationale() as Rationale<List<String>>)
        permissionRequest.onGranted(Action<List<String>> { openGallery() })
        permissionRequest.onDenied(Action<List<String>> {
            toast.showToast("未授予权限！！！")
        })
        permissionRequest.start()
    }

    /**
     * Type 7 opens the chat list with page type 1, news type "6" and the article id instead of an
     * external share; any other type is passed on as the ShareParam platform.
     */
    override fun onShareTypeSelected(type: Int) {
        if (type == 7) {
            val chatArgs = Bundle()
            chatArgs.putInt("ARGS_PAGE_TYPE", 1)
            chatArgs.putString("ARGS_NEWS_TYPE", "6")
            chatArgs.putString("ARGS_NEWS_ID", newsId)
            val chatList = ChatListDelegate()
            chatList.arguments = chatArgs
            start(chatList)
        } else {
            // Title fills both text slots, and the picture falls back to the cached default image
            // when picname is null.
            val param = ShareParam(1,
                    this.shareUrl,
                    this.news?.title ?: "",
                    this.news?.title ?: "",
                    this.news?.picname ?: image.absolutePath,
                    this.getString(R.string.app_name), 0, 1, 0

            )
            param.platform = type
            ShareLauncher.share(param, proxyActivity, shareListener)
        }
    }

    /**
     * arguments!! throws if the delegate was built without arguments; newInstance always sets
     * them. Loading only on a fresh start avoids a second request when the state is restored.
     */
    override fun initState(savedInstanceState: Bundle?) {
        this.newsId = arguments!!.getString("ARGS_NEWS_AID", "")
        if (savedInstanceState == null)
            loadNewsDetail()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        this.presenter.attach(this)
        setHasOptionsMenu(true)
        val cachedImage = BitmapFactory.decodeResource(this.resources, R.drawable.bg_action_sheet)
        // The !! throws if saving the bitmap to the cache returns null.
        image = CommonUtils.saveBitmapToCache(cachedImage, proxyActivity.applicationContext)!!
        proxyActivity.setSupportActionBar(requireView().findViewById(R.id.toolbar))
        proxyActivity.supportActionBar!!.setDisplayShowTitleEnabled(false)
        proxyActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            proxyActivity.onBackPressed()
        }
        // Retry shows LOADING first, so the user sees progress until a view callback replaces it.
        requireView().findViewById<MultiStateView>(R.id.stateView)
                .getView(MultiStateView.ViewState.ERROR)!!.findViewById<View>(R.id.tryAgain).setOnClickListener {
                    requireView().findViewById<MultiStateView>(R.id.stateView)
                            .setViewState(MultiStateView.ViewState.LOADING)
                    loadNewsDetail()
                }
        // A non-empty cookie list counts as logged in; otherwise the login screen opens. The
        // request disposable is added to the presenter's disposables, so it lives under the
        // presenter's control rather than this view's.
        requireView().findViewById<AppCompatImageView>(R.id.collectIcon).setOnClickListener {
            if (UserPreferences.getCookies().isNotEmpty()) {
                val presenter = this.presenter as NewsDetailPresenter
                val aid = news!!.aid
                val disposable = d0.a.a.a.v0.l.c1.b.y0(
                        presenter.repository.remoteSource.emperorApi.newsAction(aid, 2))
                        .subscribe(BetResultConsumer<Any>(presenter), BetErrorConsumer<Any>(presenter),
                                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
                presenter.disposables.add(disposable)
            } else
                start(LoginDelegate())
        }
        requireView().findViewById<AppCompatImageView>(R.id.shareIcon).setOnClickListener {
            val shareDialog = ShareDialog2(context!!)
            shareDialog.listener = this
            shareDialog.show()
        }
        // Example: at scrollY 400 with the comment container's top at 1800, the first click saves
        // 400 and scrolls to 1800; the second click scrolls back to 400.
        requireView().findViewById<AppCompatImageView>(R.id.msgIcon).setOnClickListener {
            if (commentShown) {
                scrollOffset = requireView().findViewById<NestedScrollView>(R.id.scrollView).scrollY
                commentShown = false
                requireView().findViewById<NestedScrollView>(R.id.scrollView)
                        .smoothScrollTo(0, requireView()
                                .findViewById<FrameLayout>(R.id.comment_container).top)
            } else {
                commentShown = true
                requireView().findViewById<NestedScrollView>(R.id.scrollView)
                        .smoothScrollTo(0, scrollOffset)
            }
        }
    }

    /**
     * Pops this delegate and reports the back press as handled.
     */
    override fun onBackPressedSupport(): Boolean {
        pop()
        return true
    }

    override fun getLayoutId(): Int
        = R.layout.delegate_news_detail

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.m_news_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Detaching after the view is gone stops presenter callbacks from reaching requireView on a
     * destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detach()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.newsComment -> {
                // A new dialog is created on each click, replacing the reference that onBetSuccess
                // dismisses.
                commentDialog = CommentDialog2(context!!, false, this)
                commentDialog?.show()
                true
            }

            else ->
                super.onOptionsItemSelected(item)
        }
    }

    /**
     * Cancelled or failed results are ignored entirely.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode) {
            when (requestCode) {
                101 -> if (data != null && data.data != null) {
                    Logger.tag(tag).debug(data.toString())
                    val outputFile = createImageFile()
                    try {
                        val imageStream = proxyActivity.contentResolver.openInputStream(data.data!!)
                        CommonUtils.copyStreamToFile(outputFile, imageStream)
                    } catch (e: Throwable) {
                        throw e
                    } finally {
                        if (outputFile.exists()) {
                            val cropFile = this.createThumbnailFile()
                            val imageUri = if (Build.VERSION.SDK_INT >= 24)
                                FileProvider.getUriForFile(
                                        proxyActivity,
                                        context!!.packageName + ".fileProvider",
                                        outputFile
                                )
                            else
                                Uri.fromFile(outputFile)

                            cropImage(imageUri, if (Build.VERSION.SDK_INT >= 24) FileProvider.getUriForFile(proxyActivity, proxyActivity.packageName + ".fileProvider", cropFile) else Uri.fromFile(cropFile))
                        }
                    }
                }

                // If the crop file is missing, pickedImage keeps its earlier value.
                103 -> {
                    val cropFile = File(thumbnailPath)
                    if (cropFile.exists()) {
                        var degree = 0
                        try {
                            // Only the three rotate orientations change degree; any other value,
                            // or an IOException while reading EXIF, leaves it at 0.
                            val orientation = ExifInterface(thumbnailPath)
                                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                            when (orientation) {
                                ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90

                                ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180

                                ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270

                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        val cropBitmap = BitmapFactory.decodeFile(thumbnailPath)

                        // Example: ROTATE_90 gives degree 90, so the bitmap is rotated and written
                        // as a quality-100 JPEG to a new file, which becomes pickedImage; with
                        // degree 0 the crop file itself is used.
                        if (degree > 0) {
                            val tailorImage = CommonUtils.rotateBitmap(cropBitmap, degree)
                            val outputFile = this.createImageFile()
                            try {
                                val fos = FileOutputStream(outputFile)
                                tailorImage.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                fos.flush()
                                fos.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }

                            pickedImage = outputFile
                        } else {
                            pickedImage = cropFile
                        }
                    }
                }

            }
        }
    }

    private fun loadNewsDetail() {
        (this.presenter as NewsDetailPresenter).loadNewsDetail(newsId)

    }

    private fun openGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(intent, 101)
    }

    /**
     * The name comes from a per-second timestamp, so two calls within the same second return the
     * same path.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val outputFile = File(storageDir, "$imageFileName.jpg")
        outputFile.absolutePath
        return outputFile
    }

    /**
     * Same naming as createImageFile with a THUMB_ prefix; it also stores the path in
     * thumbnailPath for the result 103 handler.
     */
    private fun createThumbnailFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        val imageFileName = "THUMB_${timeStamp}_"
        val storageDir = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val outputFile = File(storageDir, "$imageFileName.jpg")
        thumbnailPath = outputFile.absolutePath
        return outputFile
    }

    /**
     * Result 103 is handled in onActivityResult. With return-data false, the cropped image is
     * expected in the file named by EXTRA_OUTPUT rather than in the result intent.
     */
    @Suppress("DEPRECATION")
    private fun cropImage(inputUri: Uri, outputUri: Uri) {
        val intent = Intent("com.android.camera.action.CROP")
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)  //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Grant flags cover the URIs in clipData, so adding the output URI lets the crop app
            // write it as well as read the input.
            intent.clipData = ClipData.newRawUri("", inputUri).apply { addItem(ClipData.Item(outputUri)) }
        }
        intent.setDataAndType(inputUri, "image/*")
        intent.putExtra("crop", true)//可裁剪
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)//输出的文件地址
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true) //no face detection
        intent.putExtra("return-data", false)
        val openIntent = Intent.createChooser(intent, "裁剪图片")
        startActivityForResult(openIntent, 103)

    }

    fun findCachedViewById(id: Int): View? = getViewById(id)

    companion object {

        // initState reads the same "ARGS_NEWS_AID" key; a null aid reads back as the "" default.
        fun newInstance(aid: String?): NewsDetailDelegate {
            val args = Bundle()
            args.putString("ARGS_NEWS_AID", aid)
            val fragment = NewsDetailDelegate()
            fragment.arguments = args
            return fragment
        }

    }
}
