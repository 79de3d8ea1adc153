/*
 * Shows the detail screen for one circle post whose id comes from the fragment arguments, and
 * handles liking, collecting, following, sharing and commenting on it. On first creation it
 * requests the detail through the presenter's API. Results come back through the CircleDetailView
 * methods below: showCircleDetail fills the header and installs child fragments for the content
 * and comments. The flags followed, liked and collected track what the icons show. showLikes and
 * showActionSuccess flip liked and collected locally on each success instead of reading them from
 * the response. A comment photo is prepared in two activity-result steps: 101 copies the picked
 * image and launches a crop, and 103 reads the crop, fixes its rotation and hands it to the
 * comment dialog.
 */
package net.galsavo.gaming.main.circle.detail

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
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.kennyc.view.MultiStateView
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission

import de.hdodenhof.circleimageview.CircleImageView

import app.circle.detail.CircleActionConsumer
import app.circle.detail.CircleActionErrorConsumer
import app.circle.detail.CircleDetailConsumer
import app.circle.detail.CircleDetailContract
import app.circle.detail.CircleDetailErrorConsumer
import app.circle.detail.CircleDetailPresenter
import app.circle.detail.CircleDetailView
import app.circle.detail.CircleLikesConsumer
import app.circle.detail.CircleLikesErrorConsumer
import app.circle.detail.CircleUserItemBinder

import app.betting.dialog.CommentDialog2
import app.betting.dialog.PermissionRationale
import app.betting.dialog.SelectableAdapter
import app.betting.dialog.ShareDialog2
import app.bus.EventBus as RxBus
import app.bus.FilterState
import app.bus.ToastHelper
import app.bus.VisibleFlag
import app.generated.binding.UserPreferences
import app.share.ShareCallback
import app.share.ShareLauncher
import app.share.ShareParam
import app.util.CommonUtils

import d0.a.a.a.v0.l.c1.b

import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.CircleDetail
import net.galsavo.gaming.data.entities.CircleLikes
import net.galsavo.gaming.data.entities.User
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.circle.detail.content.CircleContentDelegate
import net.galsavo.gaming.main.comment.CommentDelegate
import net.galsavo.gaming.main.mine.detail.UserDetailDelegate

import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper

import logging.Logger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import app.bus.GlideApp

/**
 * Receives presenter results as CircleDetailView and dialog events as the share and comment
 * listener. Every use of presenter casts it to CircleDetailPresenter, so the injected
 * CircleDetailContract must be that class or those casts throw.
 */
class CircleDetailDelegate : BaseAppCompatDelegate(), CircleDetailView, ShareDialog2.ShareListener, CommentDialog2.CommentListener {

    @Inject
    lateinit var presenter: CircleDetailContract
    @Inject
    lateinit var toast: ToastHelper
    /**
     * Read lazily from the bundle built by newInstance. Bundle.getString with a default returns ""
     * both when the key is absent and when newInstance stored null. The !! throws if the fragment
     * was created without arguments.
     */
    private val circleId: String by lazy { arguments!!.getString("ARGS_CIRCLE_DETAIL_CID", "") }
    /**
     * Set from pid in showCircleDetail and showFollowSuccess.
     */
    private var followed = false
    /**
     * Mirrors the like icon; showLikes flips it, so it only stays correct if each successful like
     * response answers exactly one tap.
     */
    private var liked = false
    /**
     * Mirrors the collect icon; showActionSuccess flips it and picks the toast from its value
     * before the flip.
     */
    private var collected = false
    /**
     * Together with scrolledToTop, this lets the message icon jump to the comments and back to the
     * earlier scroll position.
     */
    private var savedScrollY = 0
    private var scrolledToTop = true

    /**
     * Created on the first tap on the comment input and reused afterwards; the crop step in
     * onActivityResult previews images in it.
     */
    private var photoDialog: CommentDialog2? = null
    /**
     * Set only by the 103 crop result; a type 1 comment attaches it.
     */
    private var photoFile: File? = null
    /**
     * Written by createThumbnailFile before the crop starts and read back when result 103 arrives,
     * so the two steps agree on the output file.
     */
    private var thumbnailPath = ""
    private var shareDialog: ShareDialog2? = null
    /**
     * Default share picture, written to a cache file in initView; onShareTypeSelected uses it when
     * the post has no picture.
     */
    private lateinit var image: File
    private var shareUrl = ""

    private val adapter = SelectableAdapter()
    /**
     * Stays null until showCircleDetail receives a non-null detail; sharing, collecting and
     * showPublishSuccess all fall back when it is null.
     */
    private var circleDetail: CircleDetail? = null

    companion object {

        /**
         * Stores the id under the same key that circleId reads.
         */
        @JvmStatic
        fun newInstance(circleId: String?): CircleDetailDelegate {
            val bundle = Bundle()
            bundle.putString("ARGS_CIRCLE_DETAIL_CID", circleId)
            val delegate = CircleDetailDelegate()
            delegate.arguments = bundle
            return delegate
        }

        /**
         * Request code 101 is matched in onActivityResult, which copies the picked image and
         * starts the crop.
         */
        @JvmStatic
        fun startPickImage(rf: CircleDetailDelegate) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            intent.type = "image/*"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            rf.startActivityForResult(intent, 101)
        }
    }

    override fun getLayoutId() = R.layout.delegate_circle_detail

    fun findCachedViewById(id: Int): View? = getViewById(id)

    override fun onResumeFragment() {
        super.onResumeFragment()
    }

    /**
     * The fetch runs only when savedInstanceState is null, so a recreated fragment does not
     * request the detail again. helper!! throws at once if helper is not set.
     */
    override fun initPresenter(savedInstanceState: Bundle?) {
        helper!!
        if (savedInstanceState == null) {
            val circlePresenter = presenter as CircleDetailPresenter
            // The subscription is added to the presenter's disposables, so it is held alongside
            // the presenter's other requests.
            val disposable = b.y0(circlePresenter.repository.remoteSource.emperorApi.getCircleDetail(circleId))
                .subscribe(CircleDetailConsumer<Any>(circlePresenter), CircleDetailErrorConsumer<Any>(circlePresenter),
                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
            circlePresenter.disposables.add(disposable)
        }
    }

    /**
     * Asks for the storage and camera permission groups together and opens the gallery picker only
     * if they are granted; otherwise it shows a toast.
     */
    override fun onPickPictureClicked() {
        AndPermission.with(this).runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(PermissionRationale() as com.yanzhenjie.permission.Rationale<List<String>>)
                .onGranted { startPickImage(this) }
                .onDenied { toast.showToast("未授予权限！！！") }
                .start()
    }

    override fun initView(rootView: View, savedInstanceState: Bundle?) {
        (presenter as CircleDetailPresenter).view = this

        // The !! throws if saving the bitmap to the cache returns null.
        image = CommonUtils.saveBitmapToCache(
            BitmapFactory.decodeResource(resources, R.drawable.story_default_share),
            proxyActivity.applicationContext
        )!!

        // The toolbar becomes the action bar with its title hidden and the up arrow shown; the
        // arrow acts like the back key.
        proxyActivity.setSupportActionBar(requireView().findViewById<Toolbar>(R.id.toolbar))
        proxyActivity.supportActionBar!!.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            proxyActivity.onBackPressed()
        }

        // Like is type 1 on likeCircle. This path does no login check; showLikesError opens the
        // login screen when the response code is "401".
        requireView().findViewById<AppCompatImageView>(R.id.like).setOnClickListener {
            val circlePresenter = presenter as CircleDetailPresenter
            val disposable = b.y0(circlePresenter.repository.remoteSource.emperorApi.likeCircle(circleId, 1))
                .subscribe(CircleLikesConsumer<Any>(circlePresenter), CircleLikesErrorConsumer<Any>(circlePresenter),
                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
            circlePresenter.disposables.add(disposable)
        }

        requireView().findViewById<AppCompatTextView>(R.id.commentInput).setOnClickListener {
            // An empty cookie value is treated as logged out and opens LoginDelegate instead of
            // the dialog.
            if (UserPreferences.INSTANCE.cookies2.isNotEmpty()) {
                if (photoDialog != null) {
                    photoDialog!!.show()
                } else {
                    photoDialog = CommentDialog2(requireContext(), true, this@CircleDetailDelegate).also { it.show() }
                }
            } else {
                helper.start(LoginDelegate())
            }
        }

        // User rows in the like list are drawn by CircleUserItemBinder; the cast matches
        // register's Class<Any> parameter.
        adapter.register(User::class.java as Class<Any>, CircleUserItemBinder())
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        // Toggles between the comment section and the earlier position. Example: at scrollY 300
        // the first tap saves 300 and scrolls to comment_container.top; the second tap scrolls
        // back to 300.
        requireView().findViewById<AppCompatImageView>(R.id.msgIcon).setOnClickListener {
            val scrollView = requireView().findViewById<NestedScrollView>(R.id.scrollView)
            val target = requireView().findViewById<FrameLayout>(R.id.comment_container)
            if (scrolledToTop) {
                savedScrollY = scrollView.scrollY
                scrolledToTop = false
                scrollView.smoothScrollTo(0, target.top)
            } else {
                scrolledToTop = true
                scrollView.smoothScrollTo(0, savedScrollY)
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.shareIcon).setOnClickListener {
            // A new dialog is built on every tap; it is kept in shareDialog so onShareTypeSelected
            // can dismiss it.
            shareDialog = ShareDialog2(context!!, null, 2).also {
                it.listener = this@CircleDetailDelegate
                it.show()
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.collectIcon).setOnClickListener {
            if (UserPreferences.INSTANCE.cookies2.isNotEmpty()) {
                val circlePresenter = presenter as CircleDetailPresenter
                // Type 2 on likeCircle is the collect action. A tap before showCircleDetail has
                // run does nothing.
                val detail = circleDetail ?: return@setOnClickListener
                // Uses the loaded detail's id rather than circleId; the result reaches
                // showActionSuccess or showActionError.
                val disposable = b.y0(circlePresenter.repository.remoteSource.emperorApi.likeCircle(detail.id, 2))
                    .subscribe(CircleActionConsumer<Any>(circlePresenter), CircleActionErrorConsumer<Any>(circlePresenter),
                        Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
                circlePresenter.disposables.add(disposable)
            } else {
                helper.start(LoginDelegate())
            }
        }
    }

    /**
     * Cancel, error and completion each show a centered toast; start and finish do nothing.
     */
    private val shareCallback = object : ShareCallback {
        override fun onCancel() {
            toast.showCenteredToast("分享已取消")
        }

        override fun onError(error: String) {
            toast.showCenteredToast(error)
        }

        override fun onComplete() {
            toast.showCenteredToast("分享成功")
        }

        override fun onStart() {

        }

        override fun onFinish() {

        }
    }

    override fun onShareTypeSelected(platform: Int) {
        // Before the detail loads, title and text are empty. The picture is the post's picname src
        // if present, otherwise the cached default image's path.
        ShareLauncher.share(ShareParam(
            1,
            shareUrl,
            circleDetail?.title ?: "",
            circleDetail?.content ?: "",
            circleDetail?.picname?.src ?: image.absolutePath,
            getString(R.string.app_name), 0, platform, 0
        ), proxyActivity, shareCallback)
        shareDialog?.dismiss()
    }

    /**
     * Type 0 is text only and is rejected when empty. Type 1 attaches photoFile if one was picked
     * and may send empty text. Both post to circleId.
     */
    override fun onCommentSubmitted(type: Int, content: String) {
        if (type == 0) {
            if (content.isNotEmpty()) {
                (presenter as CircleDetailPresenter).publishPost(circleId, null, 1, content, null)
            } else {
                toast.showToast("评论不能为空")
            }
        } else if (type == 1) {
            // With no photo picked, publishPost gets an empty array here, whereas type 0 passes
            // null.
            val images = mutableListOf<File>()
            photoFile?.let {
                images.add(it)
            }
            (presenter as CircleDetailPresenter).publishPost(circleId, null, 1, content, images.toTypedArray())
        }
    }

    /**
     * A null detail switches the state view to EMPTY. A non-null one is stored with its share link
     * for sharing and collecting.
     */
    override fun showCircleDetail(circle: CircleDetail?) {
        circle?.let {
            circleDetail = it
            shareUrl = it.share ?: ""
            // The suffix 64.jpg is appended directly to the avatar string. Memory and disk caching
            // are both off, so the avatar is fetched again on every call.
            GlideApp.with(this).load("${it.user?.avatar}64.jpg").centerCrop().skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.color.image_placeholder)
                .into(requireView().findViewById<CircleImageView>(R.id.userIcon))

            // Only the string "1" counts as collected; any other value, including null, shows the
            // uncollected icon.
            if (it.is_collection == "1") {
                collected = true
                requireView().findViewById<AppCompatImageView>(R.id.collectIcon).setImageResource(R.drawable.ic_collected)
            } else {
                collected = false
                requireView().findViewById<AppCompatImageView>(R.id.collectIcon).setImageResource(R.drawable.ic_uncollect)
            }
            val user = it.user
            // The follow button is hidden when the author's id equals the logged-in user's id.
            // Both the avatar and the name open the author's profile by uid.
            user?.let { user ->
                if (user.id == UserPreferences.INSTANCE.userId2) {
                    requireView().findViewById<AppCompatImageView>(R.id.follow).visibility = View.GONE
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.follow).visibility = View.VISIBLE
                    requireView().findViewById<AppCompatImageView>(R.id.follow).setOnClickListener {
                        if (followed) {
                            (presenter as CircleDetailPresenter).followUser(user.uid)
                        } else {
                            (presenter as CircleDetailPresenter).followUser(user.uid)
                        }
                    }
                }
                requireView().findViewById<CircleImageView>(R.id.userIcon).setOnClickListener {
                    helper.start(UserDetailDelegate.newInstance(user.uid))
                }
                requireView().findViewById<AppCompatTextView>(R.id.userName).setOnClickListener {
                    helper.start(UserDetailDelegate.newInstance(user.uid))
                }
            }

            requireView().findViewById<AppCompatTextView>(R.id.userName).setText(it.user?.uname ?: "")
            requireView().findViewById<AppCompatTextView>(R.id.time).setText(CommonUtils.getRelativeTime(it.addtime))
            // pid "0" and "1" show the not-followed icon, "2" the followed icon and "3" a separate
            // icon; any other value leaves both the flag and the icon as they were.
            when (it.pid) {
                "0" -> {
                    followed = false
                    requireView().findViewById<AppCompatImageView>(R.id.follow).setImageResource(R.drawable.ic_not_follow)
                }
                "1" -> {
                    followed = false
                    requireView().findViewById<AppCompatImageView>(R.id.follow).setImageResource(R.drawable.ic_not_follow)
                }
                "2" -> {
                    followed = true
                    requireView().findViewById<AppCompatImageView>(R.id.follow).setImageResource(R.drawable.ic_followed)
                }
                "3" -> {
                    followed = true
                    requireView().findViewById<AppCompatImageView>(R.id.follow).setImageResource(R.drawable.ic_each_follow)
                }
                else -> {}
            }

            requireView().findViewById<AppCompatTextView>(R.id.likesCount).setText(getString(R.string.txt_like_count, it.likenum))
            // Only "1" counts as liked by the current user.
            if ("1" == it.is_live) {
                liked = true
                requireView().findViewById<AppCompatImageView>(R.id.like).setImageResource(R.drawable.ic_liked)
            } else {
                liked = false
                requireView().findViewById<AppCompatImageView>(R.id.like).setImageResource(R.drawable.ic_unlike)
            }

            // A null or empty list leaves the adapter's current rows in place instead of clearing
            // them.
            it.live?.let { live ->
                if (live.isNotEmpty()) {
                    adapter.items = live as List<Any>
                    adapter.notifyDataSetChanged()
                }
            }
            // The whole detail is passed to the content fragment through putSerializable, while
            // the comment fragment gets only the id and type 1. Each call replaces both
            // containers, so a second detail rebuilds both child fragments.
            val contentArgs = Bundle()
            contentArgs.putSerializable("ARGS_CIRCLE_DETAIL", it)
            val circleContent = CircleContentDelegate()
            circleContent.arguments = contentArgs
            replaceFragment(
                R.id.circle_content_container,
                circleContent,
                false,
                false
            )
            val commentArgs = Bundle()
            commentArgs.putString("ARGS_COMMENT_AID", it.id)
            commentArgs.putInt("ARGS_COMMENT_TYPE", 1)
            val commentDelegate = CommentDelegate()
            commentDelegate.arguments = commentArgs
            replaceFragment(R.id.comment_container, commentDelegate, false, false)
            requireView().findViewById<MultiStateView>(R.id.stateView).setViewState(MultiStateView.ViewState.CONTENT)
        } ?: run {
            requireView().findViewById<MultiStateView>(R.id.stateView).setViewState(MultiStateView.ViewState.EMPTY)
        }
    }

    /**
     * "2" and "3" count as followed, and every other value, including null, as not followed. The
     * drawables differ from the ones showCircleDetail sets for the same pid.
     */
    override fun showFollowSuccess(pid: String?) {
        when (pid) {
            "2", "3" -> {
                followed = true
                requireView().findViewById<AppCompatImageView>(R.id.follow).setImageResource(R.drawable.ic_following)
            }
            else -> {
                followed = false
                requireView().findViewById<AppCompatImageView>(R.id.follow).setImageResource(R.drawable.ic_user_normal)
            }
        }
    }

    /**
     * The like icon flips whatever the payload holds. The count and rows are refreshed only when
     * likes is non-null, and an empty row list clears the list.
     */
    override fun showLikes(likes: CircleLikes?) {
        if (liked) {
            liked = false
            requireView().findViewById<AppCompatImageView>(R.id.like).setImageResource(R.drawable.ic_unlike)
        } else {
            liked = true
            requireView().findViewById<AppCompatImageView>(R.id.like).setImageResource(R.drawable.ic_liked)
        }
        likes?.let {
            requireView().findViewById<AppCompatTextView>(R.id.likesCount).setText(getString(R.string.txt_like_count, it.count))
            val rows = it.rows
            if (!rows.isNullOrEmpty()) {
                adapter.items = rows as List<Any>
                adapter.notifyDataSetChanged()
            } else {
                adapter.items = emptyList()
                adapter.notifyDataSetChanged()
            }
        }
        // A VisibleFlag with visible true is posted on the shared bus after every like response,
        // including a null payload.
        val refreshMsg = VisibleFlag()
        refreshMsg.visible = true
        RxBus.subject.onNext(refreshMsg)
    }

    /**
     * Every detail error shows the empty state; the code and message are ignored.
     */
    override fun showDetailError(code: String?, error: String?) {
        requireView().findViewById<MultiStateView>(R.id.stateView).setViewState(MultiStateView.ViewState.EMPTY)
    }

    /**
     * The message is ignored. The toast and icon depend only on the previous collected value,
     * which then flips.
     */
    override fun showActionSuccess(message: String?) {
        if (collected) {
            toast.showCenteredToast(getString(R.string.txt_collect_cancel))
            requireView().findViewById<AppCompatImageView>(R.id.collectIcon).setImageResource(R.drawable.ic_uncollect)
            collected = false
        } else {
            toast.showCenteredToast(getString(R.string.txt_collect_success))
            requireView().findViewById<AppCompatImageView>(R.id.collectIcon).setImageResource(R.drawable.ic_collected)
            collected = true
        }
    }

    override fun showLikesError(code: String?, error: String?) {
        // Only the exact code "401" opens the login screen; every other code, including null,
        // shows the error text.
        if (code.isNullOrEmpty().not() && code == "401") {
            helper.start(LoginDelegate())
        } else {
            toast.showToast(error)
        }
    }

    override fun showPublishSuccess(message: String?) {
        shareDialog?.dismiss()
        toast.showToast("评论成功")
        // Posts a FilterState on the shared bus carrying the post id, or "" when no detail has
        // loaded.
        val filter = FilterState()
        filter.applied = true
        filter.filter = circleDetail?.id ?: ""
        RxBus.subject.onNext(filter)
    }

    override fun showFollowError(code: String?, error: String?) {
        if (code.isNullOrEmpty().not() && code == "401") {
            helper.start(LoginDelegate())
        } else {
            toast.showToast(error)
        }
    }

    override fun showPublishError(code: String?, error: String?) {
        toast.showToast(error)
    }

    override fun showActionError(code: String?, error: String?) {
        toast.showToast(error)
    }

    /**
     * Pops this fragment and returns true, so the back press is always consumed here.
     */
    override fun onBackPressedSupport(): Boolean {
        popFragment()
        return true
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator = DefaultHorizontalAnimator()

    /**
     * Only RESULT_OK results are handled: 101 comes from the gallery picker and 103 from the crop
     * screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                // Runs only when the returned intent carries a content URI.
                data?.takeIf { it.data != null }?.let {
                    Logger.tag("CircleDetailDelegate").debug(data.toString())
                    // The picked content is copied into an app-owned file first, so the crop
                    // screen can be given a FileProvider URI for it.
                    val photoFile = createImageFile()
                    try {
                        val stream = proxyActivity.contentResolver.openInputStream(data.data!!)
                        CommonUtils.copyStreamToFile(photoFile, stream)
                    } catch (e: Throwable) {
                        if (photoFile.exists()) {
                            val thumbnailFile = createThumbnailFile()
                            val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                FileProvider.getUriForFile(proxyActivity,
                                    context!!.packageName + ".fileProvider", photoFile)
                            } else {
                                Uri.fromFile(photoFile)
                            }
                            cropImage(imageUri, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(proxyActivity, proxyActivity.packageName + ".fileProvider", thumbnailFile) else Uri.fromFile(thumbnailFile))
                        }
                        throw e
                    }
                    // createThumbnailFile records thumbnailPath as a side effect, which is how
                    // result 103 later finds the crop output.
                    if (photoFile.exists()) {
                        val thumbnailFile = createThumbnailFile()
                        val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(proxyActivity,
                                context!!.packageName + ".fileProvider", photoFile)
                        } else {
                            Uri.fromFile(photoFile)
                        }
                        cropImage(imageUri, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(proxyActivity, proxyActivity.packageName + ".fileProvider", thumbnailFile) else Uri.fromFile(thumbnailFile))
                    }
                }

            } else if (requestCode == 103) {
                // If the crop screen wrote nothing to thumbnailPath, nothing happens.
                var thumbnailFile = File(thumbnailPath)
                if (thumbnailFile.exists()) {
                    val path = thumbnailPath
                    var degree = 0
                    try {
                        // EXIF orientation is mapped to degrees, for example ORIENTATION_ROTATE_90
                        // to 90. Any other tag, or an IOException while reading, leaves 0 and the
                        // image is used as is.
                        val orientation = ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                            ExifInterface.ORIENTATION_NORMAL)
                        when (orientation) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> degree = 90
                            ExifInterface.ORIENTATION_ROTATE_180 -> degree = 180
                            ExifInterface.ORIENTATION_ROTATE_270 -> degree = 270
                            else -> {
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    val bitmap = BitmapFactory.decodeFile(thumbnailPath)
                    // A rotated image is written as a quality 100 JPEG to a new JPEG_ file, which
                    // becomes photoFile. Otherwise the crop file itself becomes photoFile. Either
                    // way the dialog previews the bitmap.
                    if (degree > 0) {
                        val bitmap1 = CommonUtils.rotateBitmap(bitmap, degree)
                        thumbnailFile = createImageFile()
                        try {
                            val out: FileOutputStream
                            out = FileOutputStream(thumbnailFile)
                            bitmap1.compress(Bitmap.CompressFormat.JPEG, 100, out)
                            out.flush()
                            out.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        this.photoFile = thumbnailFile
                        photoDialog?.showImage(bitmap1)
                    } else {
                        photoFile = thumbnailFile
                        photoDialog?.showImage(bitmap)
                    }
                }
            }
        }
    }

    /**
     * Names are JPEG_ plus a timestamp to the second, plus "_.jpg", in the app's external Pictures
     * directory. Two calls in the same second give the same path. activity!! throws if the
     * fragment is detached.
     */
    fun createImageFile(): File {
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        val timeStamp = "JPEG_${dateFormat}_"
        val storageDir = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(storageDir, "$timeStamp.jpg")
        val mCurrentPhotoPath = image.absolutePath
        return image
    }

    /**
     * Same naming with a THUMB_ prefix; the path is also stored in thumbnailPath for the 103
     * result.
     */
    fun createThumbnailFile(): File {
        val dateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        val timeStamp = "THUMB_${dateFormat}_"
        val storageDir = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File(storageDir, "$timeStamp.jpg")
        val mCurrentPhotoPath = image.absolutePath
        this.thumbnailPath = mCurrentPhotoPath
        return image
    }

    /**
     * From API 24 the read and write grant flags cover only the intent's data and clip data URIs,
     * so the destination is added to clipData next to the source. The crop writes to the
     * destination URI instead of returning data, and its result arrives as request 103.
     */
    fun cropImage(source: Uri, destination: Uri) {
        val intent = Intent("com.android.camera.action.CROP")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            intent.clipData = ClipData.newRawUri("", source).apply { addItem(ClipData.Item(destination)) }
        }
        intent.setDataAndType(source, "image/*")
        intent.putExtra("crop", true)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, destination)
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
        intent.putExtra("noFaceDetection", true)
        intent.putExtra("return-data", false)

        val chooseIntent = Intent.createChooser(intent, "裁剪图片")
        startActivityForResult(chooseIntent, 103)
    }

    /**
     * The presenter is detached before the base class tears the view down.
     */
    override fun onDestroyView() {
        (presenter as CircleDetailPresenter).detachView()
        super.onDestroyView()
    }

}
