/*
 * Shows one match's detail screen and drives betting, chat input and live video for it. The match
 * is fetched once through the presenter's API and drawn by showMatch, which also sets `match`,
 * builds the tab pager and prepares the video source dialog. Bet selections live in the shared
 * `quizzes` list, which the slip dialog, onSelectionChanged, onClose and onSubmit all read or
 * clear. Chat images follow a fixed order: gallery pick (request 101), copy into an app file,
 * system crop into a thumb file (request 103), optional EXIF rotation, then
 * chatCallback.onImageReady. onSend only works after showMatch has stored `match`.
 */
package net.galsavo.gaming.main.match.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.ViewStub
import android.view.WindowManager
import androidx.core.content.FileProvider
import com.google.android.material.appbar.AppBarLayout
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import javax.inject.Inject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlinx.android.synthetic.main.fragment_match_detail.*
import logging.Logger
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.Match
import net.galsavo.gaming.data.entities.MatchQuiz
import net.galsavo.gaming.data.entities.MatchSource
import net.galsavo.gaming.data.entities.OrderCart
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.data.entities.User
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.mine.charge.ChargeDelegate
import net.galsavo.gaming.main.mine.quiz.QuizDelegate
import net.galsavo.gaming.main.team.TeamDelegate
import app.generated.binding.UserPreferences
import app.bus.EventBus
import app.bus.HiddenFlag
import app.bus.ToastHelper
import app.bus.UserHolder
import app.betting.dialog.BetSlipDialog
import app.betting.dialog.CommentDialog
import app.betting.dialog.ConfirmDialog
import app.betting.dialog.MatchSourceDialog
import app.betting.dialog.PermissionRationale
import app.betting.dialog.TabTitleAdapter
import app.betting.BettingContract
import app.betting.BettingPresenter
import app.betting.BettingView
import app.betting.MatchErrorConsumer
import app.betting.MatchPagerAdapter
import app.betting.MatchResultConsumer
import app.betting.OrderErrorConsumer
import app.betting.OrderResultConsumer
import app.client.core.ui.match.detail.UserEventConsumer
import app.util.CommonUtils
import app.bus.GlideApp
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * Fragment that acts as the presenter's BettingView and also listens to the bet slip, source
 * picker, comment dialog and app bar, so most user actions come back into this class as listener
 * calls.
 */
class MatchDetailDelegate : BaseAppCompatDelegate(),
        BettingView,
        BetSlipDialog.CloseListener,
        BetSlipDialog.SubmitListener,
        BetSlipDialog.SelectionListener,
        AppBarLayout.OnOffsetChangedListener,
        MatchSourceDialog.SourceSelectListener,
        CommentDialog.SendListener,
        CommentDialog.PhotoListener,
        CommentDialog.CancelListener {


    /**
     * Read on first use; an empty string comes back when arguments are missing or hold no cid.
     */
    private val matchCid: String by lazy { arguments?.getString("ARGS_MATCH_CID", "") ?: "" }
    /**
     * Lets the host react when the whole slip is cleared (refresh) or a single quiz is taken out,
     * passing the live selection list.
     */
    interface QuizCallback {
        fun refresh()
        fun onQuizRemoved(quiz: MatchQuiz, quizzes: MutableList<MatchQuiz>)
    }

    /**
     * Receives outgoing chat text actions and image files that are ready to send.
     */
    interface ChatCallback {
        fun sendSubscribeAction(subscribe: SubscribeAction<TextAction>)
        fun onImageReady(file: File)
    }

    interface UnreadListener {
        fun onUnreadCleared()
    }

    /**
     * Set from outside; each call site uses ?. so an unset callback just drops the event.
     */
    var quizCallback: QuizCallback? = null
    var chatCallback: ChatCallback? = null
    var unreadListener: UnreadListener? = null

    /**
     * Several methods cast this to BettingPresenter, so the injected object must be that class or
     * those casts throw ClassCastException.
     */
    @Inject
    lateinit var presenter: BettingContract

    @Inject
    lateinit var toast: ToastHelper

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var stub: ViewStub
    var user: User? = null
    /**
     * Rebuilt on every click of the order layout; updateOrderCount cancels it when the selection
     * list empties.
     */
    var orderDialog: BetSlipDialog? = null
    private var chargeDialog: ConfirmDialog? = null

    private var videoDialog: MatchSourceDialog? = null

    private var orientationUtils: OrientationUtils? = null
    /**
     * Becomes true in the player's onPrepared and false when the back or navigation button stops
     * the video; onDestroyView and onBackPressedSupport only release the current player while it
     * is true.
     */
    private var fullscreen: Boolean = false
    /**
     * Set by the back buttons and onPause, cleared in onResume; while true, configuration changes
     * are not forwarded to the player.
     */
    private var paused: Boolean = false
    var match: Match? = null

    private var talkDialog: CommentDialog? = null
    val TAG = MatchDetailDelegate::class.simpleName

    /**
     * Written by createThumbFile and read when the crop result (request 103) returns; stays empty
     * until a crop has been started.
     */
    private var thumbPath = ""


    companion object {
        /**
         * Cid and type travel in the arguments bundle under the keys that matchCid and initView
         * read back.
         */
        fun newInstance(cid: String?, type: Int): MatchDetailDelegate {
            val arg = Bundle()
            arg.putString("ARGS_MATCH_CID", cid)
            arg.putInt("ARGS_MATCH_TYPE", type)
            val fragment = MatchDetailDelegate()
            fragment.arguments = arg
            return fragment
        }

        /**
         * Request code 101 is the one onActivityResult checks to start the copy-and-crop step.
         */
        fun openGallery(fragment: MatchDetailDelegate) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
            intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            intent.type = "image/*"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            fragment.startActivityForResult(intent, 101)
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.delegate_match_detail
    }

    /**
     * Runs only when there is no saved state, so recreation does not fetch the match again; the
     * subscription is stored in the presenter's disposables and results go to MatchResultConsumer
     * or MatchErrorConsumer.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        if (savedInstanceState == null) {
            val bettingPresenter = presenter as BettingPresenter
            bettingPresenter.disposables.add(d0.a.a.a.v0.l.c1.b.y0(bettingPresenter.repository.remoteSource.emperorApi.getMatchDetail(matchCid))
                    .subscribe(MatchResultConsumer(bettingPresenter), MatchErrorConsumer(bettingPresenter)))
            // A non-empty cookie is the login check used throughout this class; the user is only
            // loaded when it is present.
            if (UserPreferences.INSTANCE.getCookies2().isNotEmpty()) {
                (presenter as BettingPresenter).loadUser()
            }

        }
    }

    @SuppressLint("SetTextI18n")
    fun initVideoPlayer(url: String?, title: String?) {
        // The player view only exists once the ViewStub has been inflated in onSourceSelected;
        // without it this returns and nothing plays.
        if (player == null) return
        // Rotation handling starts disabled and is switched on in onPrepared, so the screen does
        // not rotate before the video is ready.
        orientationUtils = OrientationUtils(proxyActivity, player)
        orientationUtils?.isEnable = false
        val gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        gsyVideoOptionBuilder
                .setIsTouchWiget(false)
                .setIsTouchWigetFull(false)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setEnlargeImageRes(R.drawable.ic_fullscreen)
                .setShrinkImageRes(R.drawable.ic_fullscreen)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle(title)
                .setVideoAllCallBack(object : GSYSampleCallBack() {
                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                        orientationUtils?.backToProtVideo()
                    }

                    // Once the stream is ready the screen counts as fullscreen and the app bar is
                    // pinned so the player cannot scroll away.
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        orientationUtils?.isEnable = true
                        fullscreen = true
                        setCollapsingScrollEnabled(false)
                    }

                })
                .setLockClickListener { _, lock ->
                    orientationUtils?.isEnable = !lock
                }
                .build(player)

        // With no video shown this acts as a normal back press; otherwise it hides the stub, stops
        // and releases playback, and unpins the app bar, leaving the screen open.
        player.backButton.setOnClickListener {
            if (!fullscreen && stub.visibility != View.VISIBLE) {
                proxyActivity.onBackPressed()
                return@setOnClickListener
            }
            stub.visibility = View.INVISIBLE
            fullscreen = false
            // Marking paused stops onConfigurationChanged from sending rotation events to a player
            // that has been released.
            paused = true
            setCollapsingScrollEnabled(true)
            player?.currentPlayer?.release()
            player?.setVideoAllCallBack(null)
            orientationUtils?.releaseListener()
            GSYVideoManager.releaseAllVideos()
        }

        // resolveByClick lets OrientationUtils handle the orientation before the player switches
        // to window fullscreen.
        player.fullscreenButton.setOnClickListener {
            orientationUtils?.resolveByClick()
            player.startWindowFullscreen(requireContext(), true, true)
        }
        player?.startPlayLogic()
    }

    /**
     * Has the same effect as setUnReadCountVisibility; both set the unread badge.
     */
    fun setUnreadCountVisibility(visibility: Int) {
        unReadCount.visibility = visibility
    }

    fun setOrderLayoutVisibility(visibility: Int) {
        orderLayout.visibility = visibility
    }

    fun setTalkLayoutVisibility(visibility: Int) {
        talkLayout.visibility = visibility
    }

    fun setUnReadCountVisibility(visibility: Int) {
        unReadCount.visibility = visibility
    }

    /**
     * The badge shows the number of selections, for example three quizzes show "3"; an empty list
     * hides the badge and also cancels any open slip dialog.
     */
    fun updateOrderCount(list: List<MatchQuiz>) {
        if (list.isNotEmpty()) {
            orderNum.text = list.size.toString()
            orderNum.visibility = View.VISIBLE
        } else {
            orderNum.visibility = View.GONE
            orderDialog?.cancel()
        }
    }

    /**
     * Binds this fragment as the presenter's view and subscribes to UserHolder events on the bus;
     * that subscription also goes into the presenter's disposables.
     */
    override fun initView(view: View, bundle: Bundle?) {
        val bettingPresenter = presenter as BettingPresenter
        bettingPresenter.view = this
        bettingPresenter.disposables.add(d0.a.a.a.v0.l.c1.b.y0(EventBus.instance.ofType(UserHolder::class.java))
                .subscribe(UserEventConsumer(bettingPresenter)))
        // Looks up the system status bar height; if the dimension is not found the padding is 0.
        // The top padding keeps the toolbar below the status bar.
        val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight: Int
        statusBarHeight = if (resId > 0) resources.getDimensionPixelSize(resId) else 0

        toolbar.setPadding(0, statusBarHeight, 0, 0)
        toolbarTitle.setTextColor(resources.getColor(R.color.white))
        proxyActivity.setSupportActionBar(toolbar)
        val actionBar = proxyActivity.supportActionBar!!
        actionBar.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_back)
        }

        stub = view.findViewById(R.id.stub_import)

        val type = arguments?.getInt("ARGS_MATCH_TYPE", 0) as Int
        // Same stop-video logic as the player's back button, except that app bar scrolling is not
        // re-enabled here.
        toolbar.setNavigationOnClickListener {
            if (!fullscreen && stub.visibility != View.VISIBLE) {
                proxyActivity.onBackPressed()
                return@setNavigationOnClickListener
            }
            stub.visibility = View.INVISIBLE
            fullscreen = false
            paused = true
            player?.currentPlayer?.release()
            player?.setVideoAllCallBack(null)
            orientationUtils?.releaseListener()
            GSYVideoManager.releaseAllVideos()
        }
        // Collapsing the app bar triggers onOffsetChanged, which swaps the header views.
        appBar.addOnOffsetChangedListener(this)

        // Opening the slip needs a login cookie and at least one selection; otherwise a toast is
        // shown, and a missing login also opens the login screen.
        orderLayout.setOnClickListener {
            if (UserPreferences.INSTANCE.getCookies2().isNotEmpty()) {
                if (quizzes.size > 0) {
                    orderDialog = BetSlipDialog(proxyActivity, user, null, match, this, toast, this, this)
                    val dialog = orderDialog!!
                    val list = quizzes
                    if (list.isNotEmpty()) {
                        // The dialog gets its own copy of the selections, and its adapter is
                        // pointed at that copy before the list is refreshed.
                        dialog.quizzes.clear()
                        dialog.quizzes.addAll(list)
                        val adapter = dialog.adapter
                        adapter.items = dialog.quizzes
                        adapter.notifyDataSetChanged()
                    }
                    orderDialog!!.show()

                } else {
                    toast.showToast("请先下注！！！")
                }
            } else {
                toast.showToast("请先登录!")
                helper.start(LoginDelegate())
            }

        }

        // On a fresh view the list is usually empty, so this hides the badge at the start.
        updateOrderCount(quizzes)
        chooseVideo.setOnClickListener {
            // videoDialog is only built by showMatch when status is "33" and broadcast URLs exist;
            // until then this click does nothing.
            videoDialog?.show()
        }

        talkArea.setOnClickListener {
            // The comment dialog is created once and reused; the keyboard opens with it, and
            // talkLayout stays hidden until onCancel2 shows it again.
            if (talkDialog == null) {
                talkDialog = CommentDialog(proxyActivity, true, this, this, this)
            }
            talkDialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            talkDialog?.show()
            talkLayout.visibility = View.INVISIBLE
        }

        // Storage permission is requested first; the gallery opens only if it is granted,
        // otherwise a toast is shown.
        photo.setOnClickListener {
            AndPermission.with(this)
                    .runtime()
                    .permission(Permission.Group.STORAGE)
                    .rationale(PermissionRationale())
                    .onGranted {
                        openGallery(this)
                    }
                    .onDenied {
                        toast.showToast("未授予权限！！！无法上传图片")
                    }.start()
        }
        // Tapping the badge hides it and tells the listener that the unread messages were seen.
        unReadCount.setOnClickListener {
            unReadCount.visibility = View.GONE
            unreadListener?.onUnreadCleared()
        }

    }

    /**
     * Sources with a null or empty URL are ignored after the picker closes.
     */
    override fun onSourceSelected(source: MatchSource) {
        videoDialog?.dismiss()
        if (!source.url.isNullOrEmpty()) {
            try {
                // ViewStub.inflate throws once the stub has already been replaced, so on later
                // picks the catch just makes it visible again.
                stub.inflate()
            } catch (e: Exception) {
                stub.visibility = View.VISIBLE
            }
            try {
                // The app bar is pinned before the player starts, so the video stays on screen
                // while it loads.
                setCollapsingScrollEnabled(false)
                initVideoPlayer(source.url, source.name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun showMatch(item: Match?) {
        // Tab order fixes the pager index: 0 is the first title, 1 the second, and so on up to 4.
        val tabs = listOf("聊天", "指数", "赛况", "方案", "分析")
        item?.apply {
            match = this
            // The socket type chooses the chat area: "0" and "3" show the input, "1" shows a tip
            // with the mute end time, "2" shows a different tip, and any other value leaves the
            // layout as it is.
            socket?.let {
                when (it.type) {
                    "0" -> {
                        showInputLayout()
                    }
                    "1" -> {
                        showTip("您已被禁言 解禁时间${it.endtime}")
                    }
                    "2" -> {
                        showTip("回复功能维护中")
                    }
                    "3" -> {
                        showInputLayout()
                    }
                }
            }
            // For example, mtitle "A vs B" with bo5 "3" gives the title "A vs B BO3".
            toolbarTitle.text = "$mtitle BO$bo5"
            // The status is the first value stored under key "4" of `type`; it controls the score,
            // time and video chooser below.
            val status = type?.getValue("4")?.get(0)
            val scores = this.pcompetition
            // The score is only written for statuses "16" and "33", and only when there are at
            // least two competitor entries; index 0 is the left team and index 1 the right.
            if (status == "16" || status == "33") {
                if (scores != null && scores.size > 1) {
                    teamScore.text = "${scores[0].score} : ${scores[1].score}"
                    this@MatchDetailDelegate.scores.text = "${scores[0].score} : ${scores[1].score}"
                }
            }
            // Each team's image goes into both the header and the collapsed title bar; tapping a
            // header icon opens that team's page by its aid.
            if (scores != null && scores.size > 1) {
                GlideApp.with(this@MatchDetailDelegate).load(scores[0].picname).centerCrop().placeholder(R.color.gray_bkg).into(teamAIcon)
                GlideApp.with(this@MatchDetailDelegate).load(scores[0].picname).centerCrop().placeholder(R.color.gray_bkg).into(leftImg)
                GlideApp.with(this@MatchDetailDelegate).load(scores[1].picname).centerCrop().placeholder(R.color.gray_bkg).into(teamBIcon)
                GlideApp.with(this@MatchDetailDelegate).load(scores[1].picname).centerCrop().placeholder(R.color.gray_bkg).into(rightImg)
                teamAIcon.setOnClickListener {
                    helper.start(TeamDelegate.newInstance(pcompetition!![0].aid))
                }
                teamBIcon.setOnClickListener {
                    helper.start(TeamDelegate.newInstance(pcompetition!![1].aid))
                }
                teamAName.text = scores[0].shorttitle
                teamBName.text = scores[1].shorttitle
            }
            // Status "16" shows the end time, "14" and "33" show the start time, and any other
            // status leaves the time text unchanged.
            type?.let {
                when {
                    status == "16" -> {
                        time.text = CommonUtils.formatDateMinutes(timeEnd)
                    }
                    status == "14" -> {
                        time.text = CommonUtils.formatDateMinutes(timeStart)
                    }
                    status == "33" -> {
                        time.text = CommonUtils.formatDateMinutes(timeStart)
                    }

                }
                // The video chooser is shown only for status "33" with at least one broadcast URL;
                // the source dialog is built here for chooseVideo to open.
                val urls = broadcast_arr
                if (urls != null && urls.isNotEmpty()) {
                    if (status == "33") {
                        chooseVideo.visibility = View.VISIBLE
                        videoDialog = MatchSourceDialog(requireContext(), urls, this@MatchDetailDelegate)
                    } else {
                        chooseVideo.visibility = View.GONE
                    }
                } else {
                    chooseVideo.visibility = View.GONE
                }
            }
        }
        if (tabs.isNotEmpty()) {
            val navigator = CommonNavigator(context)
            navigator.isAdjustMode = true
            // Tab titles come from the same list the pager adapter uses, and tapping a title moves
            // the pager to that index.
            navigator.adapter = object : TabTitleAdapter() {
                override fun getTabCount(): Int = tabs.size

                override fun getTitle(index: Int): String {
                    return tabs[index]
                }

                override fun onTitleClicked(index: Int) {
                    pager.setCurrentItem(index, true)
                }
            }
            val adapter = MatchPagerAdapter(item, childFragmentManager, tabs)
            // A limit equal to the tab count (5) keeps every tab page alive while the user
            // switches tabs.
            pager.offscreenPageLimit = tabs.size
            pager.adapter = adapter
            tab.navigator = navigator
            ViewPagerHelper.bind(tab, pager)
            // The start tab depends on within_num: a positive number opens tab 0, for example "2";
            // otherwise tab 1 opens only if the stored flag asks for it. A non-numeric within_num
            // makes toInt throw NumberFormatException.
            if (tabs.isNotEmpty() && tabs.contains(getString(R.string.analysis_title))) {
                val num = item?.within_num
                if (num != null && num.isNotEmpty() && num.toInt() > 0) {
                    pager.setCurrentItem(0, true)
                } else {
                    if (UserPreferences.getIsNeedShow2()) {
                        pager.setCurrentItem(1, true)
                    }
                }
            }
        }
    }

    /**
     * Holds the user so the next bet slip dialog can be created with it.
     */
    override fun showUser(user: User?) {
        this.user = user
    }

    /**
     * After a successful order the loading and slip dialogs close and a confirm dialog is shown
     * that leads to the quiz page. Selections are cleared, the user is reloaded, and a HiddenFlag
     * with hidden = true is posted on the bus.
     */
    override fun showOrder(cart: OrderCart) {
        dismissDialogs()
        orderDialog?.dismiss()
        val dialog = ConfirmDialog(mActivity!!, "提交订单成功", null, "查看订单", false, false, 52)
        chargeDialog = dialog
        chargeDialog?.confirmListener = object : ConfirmDialog.ConfirmListener {
            override fun onConfirmed() {
                helper.start(QuizDelegate())
            }

        }
        onClose()
        (presenter as BettingPresenter).loadUser()
        val event = HiddenFlag()
        event.hidden = true
        EventBus.subject.onNext(event)
        chargeDialog?.show()
    }

    /**
     * Shows the server's message, or a fallback text when it is blank. Error code "101" also opens
     * a confirm dialog that leads to the charge screen. A HiddenFlag with hidden = true is posted
     * as on success.
     */
    override fun showOrderError(errorCode: String, errorMsg: String) {
        dismissDialogs()
        orderDialog?.dismiss()
        if (errorMsg.isNotBlank()) {
            toast.showToast(errorMsg)
        } else {
            toast.showToast("下单失败")
        }
        if (errorCode == "101") {
            chargeDialog = ConfirmDialog(mActivity!!, "钻石不足，是否充值", null, "充值", false, false, 52)
            chargeDialog?.confirmListener = object : ConfirmDialog.ConfirmListener {
                override fun onConfirmed() {
                    helper.start(ChargeDelegate())
                }

            }
            chargeDialog?.show()
        }
        val event = HiddenFlag()
        event.hidden = true
        EventBus.subject.onNext(event)
    }

    override fun showMatchError(errorCode: String, errorMsg: String) {
    }

    override fun showLoadError(errorCode: String, errorMsg: String) {
        if (errorCode == "401") {

        }
    }


    /**
     * Holds the current bet selections; the slip dialog gets a copy of it, and onClose empties it.
     */
    var quizzes = mutableListOf<MatchQuiz>()
    /**
     * Every selection with the item's id is removed. The callback hears about the item whether or
     * not a match was removed.
     */
    override fun onSelectionChanged(item: Any?) {
        if (item is MatchQuiz) {
            // removeAll returns true only when an entry was actually removed, so the badge is only
            // redrawn then.
            if (quizzes.removeAll { it.id == item.id }) {
                updateOrderCount(quizzes)
            }
            quizCallback?.onQuizRemoved(item, quizzes)
        }
    }

    /**
     * Clearing goes through updateOrderCount, which hides the badge and cancels the slip dialog,
     * and then tells the quiz callback to refresh.
     */
    override fun onClose() {
        quizzes.clear()
        updateOrderCount(quizzes)
        quizCallback?.refresh()
    }

    /**
     * Flattens the orders into indexed form fields. For example, key "12=x" with value ["7","100"]
     * as entry 0 gives a[0][id]=12, a[0][optionid]=7 and a[0][money]=100. Each value list needs at
     * least two items, or the lookup throws IndexOutOfBoundsException.
     */
    override fun onSubmit(orders: Map<String, List<String>>) {
        if (UserPreferences.INSTANCE.getCookies2().isNotEmpty()) {
            // The loading dialog opened here is closed by dismissDialogs in showOrder or
            // showOrderError.
            showCenterDialog()
            orders?.let {
                if (it.isNotEmpty()) {
                    val map = mutableMapOf<String, String>()
                    var index = 0
                    with(it.entries.iterator()) {
                        while (hasNext()) {
                            next().let { order ->
                                map["a[$index][id]"] = order.key.split("=")[0]
                                map["a[$index][money]"] = order.value[1]
                                map["a[$index][optionid]"] = order.value[0]
                                index++
                            }
                        }
                    }
                    val bettingPresenter = presenter as BettingPresenter
                    bettingPresenter.disposables.add(d0.a.a.a.v0.l.c1.b.y0(bettingPresenter.repository.remoteSource.emperorApi.submitCart(map))
                            .subscribe(OrderResultConsumer(bettingPresenter), OrderErrorConsumer(bettingPresenter)))
                    // Selections are cleared as soon as the request is sent, before the server
                    // replies.
                    onClose()
                }
            }
        } else {
            toast.showToast("请先登录!")
            helper.start(LoginDelegate())
        }
    }

    /**
     * Past half the scroll range the compact title bar replaces the match header. With a range of
     * 400, an offset of -150 keeps the header (150 <= 200), while -250 shows the title bar.
     */
    override fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
        if (abs(verticalOffset) <= layout.totalScrollRange / 2) {
            matchInfoLayout?.visibility = View.VISIBLE
            toolbarTitle?.visibility = View.VISIBLE
            titleBar?.visibility = View.GONE
        } else {
            titleBar?.visibility = View.VISIBLE
            toolbarTitle?.visibility = View.GONE
            matchInfoLayout?.visibility = View.GONE
        }
    }

    /**
     * Rotation is forwarded to the player only while a video is prepared and the fragment is not
     * paused.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (fullscreen && !paused) {
            player?.onConfigurationChanged(proxyActivity, newConfig, orientationUtils, true, true)
        }
    }

    /**
     * Releases the player and every GSY video, closes the order and charge dialogs, and detaches
     * the presenter along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (fullscreen) {
            player?.currentPlayer?.release()
            player?.setVideoAllCallBack(null)
        }
        orientationUtils?.releaseListener()
        GSYVideoManager.releaseAllVideos()
        orderDialog?.dismiss()
        chargeDialog?.dismiss()
        (presenter as BettingPresenter).detach()
    }

    /**
     * Flag 0 pins the collapsing toolbar so it cannot scroll; enabling it restores scroll,
     * exit-until-collapsed and snap. The layoutParams must be set again for the change to apply.
     */
    fun setCollapsingScrollEnabled(enable: Boolean) {
        val mParams = collapsing.layoutParams as AppBarLayout.LayoutParams
        if (enable) {
            mParams.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP)
            collapsing.layoutParams = mParams
        } else {
            mParams.scrollFlags = 0
            collapsing.layoutParams = mParams
        }

    }

    /**
     * Leaves window fullscreen, releases playback and pops this fragment; returning true tells the
     * framework the back press was handled.
     */
    override fun onBackPressedSupport(): Boolean {
        orientationUtils?.backToProtVideo()
        GSYVideoManager.backFromWindowFull(activity)
        if (fullscreen) {
            player?.currentPlayer?.release()
            player?.setVideoAllCallBack(null)
        }
        orientationUtils?.releaseListener()
        GSYVideoManager.releaseAllVideos()
        popFragment()
        return true
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    /**
     * The active GSY listener is paused before the fragment pauses, and the paused flag then
     * blocks configuration forwarding.
     */
    override fun onPause() {
        GSYVideoManager.instance().listener()?.onVideoPause()
        super.onPause()
        paused = true
    }

    /**
     * Resumes the active GSY listener and clears the paused flag so rotation events reach the
     * player again.
     */
    override fun onResume() {
        GSYVideoManager.instance().listener()?.onVideoResume(false)
        super.onResume()
        paused = false
    }

    /**
     * A null holder or a holder without a user keeps the current user.
     */
    override fun showItem(holder: UserHolder?) {
        holder?.user?.let { this.user = it }
    }

    /**
     * The tip and the input layout are mutually exclusive; showing one hides the other.
     */
    fun showTip(message: String) {
        inputLayout.visibility = View.GONE
        tip.text = message
        tip.visibility = View.VISIBLE
    }

    fun showInputLayout() {
        inputLayout.visibility = View.VISIBLE
        tip.visibility = View.GONE
    }

    /**
     * Brings back the talk bar that was hidden when the comment dialog opened.
     */
    override fun onCancel2() {
        talkLayout.visibility = View.VISIBLE
    }

    /**
     * Same permission-then-gallery flow as the photo button, started from inside the comment
     * dialog.
     */
    override fun onPhotoClick() {
        AndPermission.with(this)
                .runtime()
                .permission(Permission.Group.STORAGE)
                .rationale(PermissionRationale())
                .onGranted {
                    openGallery(this)
                }
                .onDenied {
                    toast.showToast("未授予权限！！！无法上传图片")
                }.start()
    }

    @Throws(IOException::class)
    fun createImageFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        // The name is stamped to the second, so two calls within the same second give the same
        // file name.
        val imageFileName = "JPEG_${timeStamp}_"
        // activity!! throws if the fragment is not attached to an activity.
        val storageDir: File? = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(storageDir, "$imageFileName.jpg").apply {
            absolutePath
        }
    }

    @Throws(IOException::class)
    fun createThumbFile(): File {
        // Create an image file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        // Same naming as createImageFile with a THUMB_ prefix; the path is kept in thumbPath for
        // the crop result.
        val imageFileName = "THUMB_${timeStamp}_"
        val storageDir: File? = activity!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(storageDir, "$imageFileName.jpg").apply {
            thumbPath = absolutePath
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 copies the picked image into an app file and starts a crop into a thumb
        // file; request 103 takes that thumb, fixes its rotation and hands it to the chat
        // callback.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                if (data != null && data.data != null) {
                    Logger.tag(TAG).debug(data.toString())
                    val imageFile = createImageFile()
                    val orginalUri = data.data
                    var success = false
                    try {
                        // The success flag lets the finally block see a failed copy; if a partial
                        // file exists, a crop is still started before the exception propagates.
                        CommonUtils.copyStreamToFile(imageFile, proxyActivity.contentResolver.openInputStream(orginalUri!!))
                        success = true
                    } finally {
                        if (!success) {
                            if (imageFile.exists()) {
                                val thumbFile = createThumbFile()
                                // From Android N on, a FileProvider content URI is used for
                                // sharing files with the crop activity; older versions pass a file
                                // URI.
                                val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    FileProvider.getUriForFile(proxyActivity, context!!.packageName + ".fileProvider", imageFile)
                                } else {
                                    Uri.fromFile(imageFile)
                                }
                                val outUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(proxyActivity, proxyActivity.packageName + ".fileProvider", thumbFile) else Uri.fromFile(thumbFile)
                                startCrop(imageUri, outUri)

                            }
                        }
                    }
                    // After a successful copy, a new thumb file is created as the crop target,
                    // which also updates thumbPath.
                    if (imageFile.exists()) {
                        val thumbFile = createThumbFile()
                        val imageUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            FileProvider.getUriForFile(proxyActivity, context!!.packageName + ".fileProvider", imageFile)
                        } else {
                            Uri.fromFile(imageFile)
                        }
                        val outUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(proxyActivity, proxyActivity.packageName + ".fileProvider", thumbFile) else Uri.fromFile(thumbFile)
                        startCrop(imageUri, outUri)
                    }
                }
            }
            if (requestCode == 103) {
                // The crop writes to the file at thumbPath; if it does not exist, for example
                // after a cancelled crop, nothing is sent.
                val file = File(thumbPath)
                if (file.exists()) {
                    showCenterDialog()
                    var degree = 0
                    try {
                        val exifInterface = ExifInterface(thumbPath)
                        val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                        // The EXIF tag becomes degrees, for example ORIENTATION_ROTATE_90 gives
                        // 90; any other value, or an IOException while reading, leaves 0.
                        degree = when (orientation) {
                            ExifInterface.ORIENTATION_ROTATE_90 -> 90
                            ExifInterface.ORIENTATION_ROTATE_180 -> 180
                            ExifInterface.ORIENTATION_ROTATE_270 -> 270
                            else -> 0
                        }
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }

                    // Only rotated images are decoded, turned and saved again as a new JPEG at
                    // quality 100; an unrotated thumb is passed on as it is.
                    if (degree > 0) {
                        val bitmap = CommonUtils.rotateBitmap(BitmapFactory.decodeFile(thumbPath), degree)
                        chatCallback?.let {
                            val fi = createImageFile()
                            try {
                                // If writing fails the error is printed, but the file is still
                                // passed to the callback.
                                val fos = FileOutputStream(fi)
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                                fos.flush()
                                fos.close()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                            it.onImageReady(fi)
                        }
                    } else {
                        chatCallback?.onImageReady(file)
                    }
                }
            }
        }
    }

    /**
     * Asks an app that handles the crop action for a 1:1 crop, written as a 300x300 JPEG to outUri
     * instead of returned data; the result comes back under request code 103.
     */
    fun startCrop(imageUri: Uri, outUri: Uri) {
        val cropIntent = Intent("com.android.camera.action.CROP")
        // On N and later, the read and write grants only cover URIs listed in the intent, so both
        // the source and output URIs are put into clipData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            cropIntent.clipData = ClipData.newRawUri("", imageUri).apply { addItem(ClipData.Item(outUri)) }
        }
        cropIntent.setDataAndType(imageUri, "image/*")
        cropIntent.putExtra("crop", true)
        cropIntent.putExtra("aspectX", 1)
        cropIntent.putExtra("aspectY", 1)
        cropIntent.putExtra("output", outUri)//传入目标文件
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG)
        cropIntent.putExtra("outputX", 300)
        cropIntent.putExtra("outputY", 300)
        cropIntent.putExtra("noFaceDetection", true)
        cropIntent.putExtra("return-data", false)

        // A chooser wraps the crop intent so the user picks which app does the crop.
        startActivityForResult(Intent.createChooser(cropIntent, "裁剪图片"), 103)
    }

    /**
     * Needs showMatch to have set match first, or the message is not sent. The message is tagged
     * with its send time and the login cookie.
     */
    override fun onSend(message: String) {
        // An empty message only shows a centered toast and sends nothing.
        if (message.isNotEmpty()) {
            val currentMatch = match ?: return
            // The action goes to the "/member/news/" path, with the match's aid as mid and the
            // current time in milliseconds as `only`.
            val subscribe = SubscribeAction("/member/news/", TextAction(
                    only = System.currentTimeMillis().toString(),
                    mid = currentMatch.aid,
                    body = message,
                    cookie = UserPreferences.INSTANCE.getCookies2()))
            chatCallback?.sendSubscribeAction(subscribe)
        } else {
            toast.showCenteredToast(getString(R.string.no_message))
        }
    }
}
