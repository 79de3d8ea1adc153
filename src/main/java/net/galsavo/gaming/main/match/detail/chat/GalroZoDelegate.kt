/*
 * Shows the chat tab of a match detail screen and exchanges chat traffic with ChatRoomService
 * through a pair of Messengers. onFragmentCreated builds a websocket URL from the match socket and
 * binds the service. onServiceConnected sends a handshake naming the local handler as replyTo, and
 * the handler then routes each reply code to loading, prepending, login or mute handling. Outgoing
 * requests all go through sendSubscribe, while the presenter handles reports, blocks and image
 * upload and calls back into this class. The match type and recency check that decides whether
 * chat is usable is repeated in initView, onMessagesLoaded and onResumeFragment.
 */
package net.galsavo.gaming.main.match.detail.chat

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.generated.binding.UserPreferences
import app.bus.ToastHelper
import app.galrozo.ui.ChatBodyBinder
import app.galrozo.ui.ChatHeaderBinder
import app.galrozo.ui.ChatPresenterView
import app.galrozo.ui.ChatReportListener
import app.galrozo.ui.ChatUserBodyBinder
import app.galrozo.ui.ErrorConsumer
import app.galrozo.ui.GalroZoPresenter
import app.galrozo.ui.ResultConsumer
import app.util.CommonUtils
import app.betting.dialog.ConfirmDialog
import app.betting.dialog.LambdaItemClickCallback
import app.betting.dialog.SelectableAdapter
import com.kennyc.view.MultiStateView
import d0.a.a.a.v0.l.c1.b
import javax.inject.Inject
import kotlinx.android.synthetic.main.chat_layout.recycler
import kotlinx.android.synthetic.main.chat_layout.refreshLayout
import kotlinx.android.synthetic.main.chat_layout.stateView
import kotlinx.android.synthetic.main.delegate_match_detail.chooseVideo
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.ChatMsg
import net.galsavo.gaming.data.entities.Match
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.match.detail.MatchDetailDelegate
import net.galsavo.gaming.main.match.service.ChatRoomService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import logging.Logger
import java.io.File

/**
 * The parent fragment must be a MatchDetailDelegate, because most methods cast parentFragment or
 * getParentDelegate() to it without a check.
 */
class GalroZoDelegate : BaseAppCompatDelegate(), ChatPresenterView, MatchDetailDelegate.ChatCallback,
    MatchDetailDelegate.UnreadListener, ChatReportListener {

    /**
     * The presenter's view is set in initView and detached at the start of onDestroyView.
     */
    @Inject
    lateinit var presenter: GalroZoPresenter

    @Inject
    lateinit var toast: ToastHelper

    /**
     * Reads "ARGS_MATCH" on first access and caches it; the result is null if the argument is
     * missing or is not a Match, yet most paths use match!!, so the argument is a precondition.
     */
    private val matchLazy = lazy { arguments?.getSerializable("ARGS_MATCH") as? Match }

    /**
     * Set only in onServiceConnected and cleared on disconnect or unbind; onDestroyView reads it
     * so that it does not unbind a connection it never got.
     */
    private var serviceBound: Boolean = false
    /**
     * Stays null until the service connects; sendSubscribe uses a safe call, so requests made
     * before that are dropped without any error.
     */
    private var serviceMessenger: Messenger? = null
    private var replyMessenger: Messenger? = null
    /**
     * The same list instance is the adapter's items, so every change here must be followed by an
     * adapter notify call; it holds the oldest message first, with history added at the front and
     * new messages at the end.
     */
    private val messages: MutableList<ChatMsg> = mutableListOf()

    /**
     * Stays false until the first non-empty batch arrives; that batch jumps to the bottom, and
     * later batches update the unread badge instead.
     */
    private var scrollToLatest: Boolean = false

    /**
     * Created once and reused; its listeners and title are replaced each time it is shown, so they
     * always refer to the message that was tapped last.
     */
    private var reportDialog: ConfirmDialog? = null

    private val adapter = SelectableAdapter()

    // Receives the replies sent back by ChatRoomService
    @SuppressLint("HandlerLeak")
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            Logger.tag("GalroZoDelegate").debug("handleMessage: $msg")

            when (msg.what) {
                10 -> {
                    // The current time in milliseconds serves as the request id.
                    val id = System.currentTimeMillis().toString()
                    val value = TextAction(
                        id,
                        null,
                        null,
                        match!!.aid,
                        null,
                        null,
                        UserPreferences.INSTANCE.getCookies2()
                    )
                    // Sent with code 2, the same code sendSubscribeAction uses.
                    val textAction = SubscribeAction<TextAction>("/member/login/", value)
                    sendSubscribe(2, textAction)
                    // The list is emptied before the adapter is given the list again, so no
                    // messages from before the reconnect remain on screen.
                    messages.clear()
                    adapter.items = messages
                }

                12 -> {
                    Logger.tag("GalroZoDelegate").debug("delegate msg mid: ${match!!.aid} !")
                    Logger.tag("GalroZoDelegate")
                        .debug("delegate msg response: ${msg.obj} !")
                    // The safe cast turns an obj that is not a List into null, which
                    // onMessagesLoaded treats as empty; the element type is not checked.
                    @Suppress("UNCHECKED_CAST")
                    onMessagesLoaded(msg.obj as? List<ChatMsg>)
                }

                17 -> {
                    Logger.tag("GalroZoDelegate").debug("get host msg mid: ${msg.obj} !")
                    @Suppress("UNCHECKED_CAST")
                    onMessagesLoaded(msg.obj as? List<ChatMsg>)
                }

                15 -> {
                    @Suppress("UNCHECKED_CAST")
                    prependHistory(msg.obj as? List<ChatMsg>)
                }

                16 -> {
                    openLogin()
                }

                14 -> {
                    // A missing type defaults to "3", which shows the input layout, and a missing
                    // time defaults to an empty string.
                    val type = msg.data.getString("ARGS_SHUTDOWN_TYPE", "3")
                    val time = msg.data.getString("ARGS_SHUTDOWN_TIME", "")
                    handleShutdown(type, time)
                }

                else -> super.handleMessage(msg)
            }

        }

    }

    /**
     * Types "0" and "3" restore the input layout, "1" shows a mute tip that includes the unmute
     * time, "2" shows a maintenance tip, and any other value changes nothing.
     */
    private fun handleShutdown(type: String, time: String) {
        when (type) {
            "0" -> (parentFragment as MatchDetailDelegate).showInputLayout()
            "1" -> (parentFragment as MatchDetailDelegate).showTip("您已被禁言 解禁时间$time")
            "2" -> {
                (parentFragment as MatchDetailDelegate).showTip("回复功能维护中")
            }

            "3" -> (parentFragment as MatchDetailDelegate).showInputLayout()
        }
    }

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            serviceMessenger = Messenger(binder)
            replyMessenger = Messenger(handler)
            serviceBound = true
            // The handshake uses code 1 and carries replyTo, which gives the service the Messenger
            // that feeds the handler.
            val msg = Message.obtain().apply {
                what = 1
                obj = "SERVER_CONNECTED"
                replyTo = replyMessenger
            }
            try {
                serviceMessenger?.send(msg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            serviceMessenger = null
            replyMessenger = null
            // Drops any replies still queued, so nothing is handled after the connection is gone.
            handler.removeCallbacksAndMessages(null)
            serviceBound = false
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        presenter.view = this
        ((parentFragment as MatchDetailDelegate)).also {
            it.chatCallback = this
            it.unreadListener = this
        }
        // Map.getValue throws if the "4" key is missing, and [0] throws if its list is empty, so
        // every match must carry a non-empty entry there.
        when (match!!.type!!.getValue("4")[0]) {
            "14", "33" -> {
                // Type "33" passes true as the second argument of isRecent and type "14" passes
                // false; when the check fails, the talk input is hidden and the error state gets a
                // layout specific to the type.
                val inRecent = CommonUtils.isRecent(match!!.timeStart, match!!.type!!.getValue("4")[0] == "33")
                if (!inRecent) {
                    (getParentDelegate() as MatchDetailDelegate).setTalkLayoutVisibility(View.GONE)
                    stateView.setViewForState(2131493272, MultiStateView.ViewState.ERROR)
                }
            }

            "16" -> {
                // Type "16" checks against timeEnd rather than timeStart.
                val inRecent = CommonUtils.isRecent(match!!.timeEnd, false)
                if (!inRecent) {
                    (getParentDelegate() as MatchDetailDelegate).setTalkLayoutVisibility(View.GONE)
                    stateView.setViewForState(2131493271, MultiStateView.ViewState.ERROR)
                }
            }
        }
        refreshLayout.also {
            // Only pull-down is enabled; older history is loaded by refreshing, not by loading
            // more at the bottom.
            it.setEnableLoadMore(false)
            it.setEnableAutoLoadMore(false)
            // Pulling loads the messages older than the first one shown
            it.setOnRefreshListener {
                // With no messages there is no oldest id to page from, so the spinner is stopped
                // at once.
                if (messages.isEmpty()) {
                    refreshLayout.finishRefresh()
                    return@setOnRefreshListener
                }
                val id = System.currentTimeMillis().toString()
                // The oldest message's id, or an empty string if it has none, tells the service
                // where the older page should start.
                val value = TextAction(
                    id, null, null,
                    match!!.aid, null,
                    messages.first().id.orEmpty(),
                    UserPreferences.INSTANCE.getCookies2()
                )
                val textAction = SubscribeAction<TextAction>("/link/limits/", value)
                sendSubscribe(3, textAction)
            }
        }
        // The linker picks one binder per message: a null type1 gives the header binder, "2" gives
        // ChatBodyBinder, and any other value gives ChatUserBodyBinder.
        adapter.register(ChatMsg::class.java as Class<Any>)
            .to(
                ChatUserBodyBinder(this),
                ChatBodyBinder(resources.getDimensionPixelSize(2131165335), this),
                ChatHeaderBinder()
            )
            .withKotlinClassLinker { _, item -> val data = item as ChatMsg
                if (data.type1 != null) {
                    if (data.type1 == "2") {
                        ChatBodyBinder::class
                    } else ChatUserBodyBinder::class
                } else ChatHeaderBinder::class
            }
        recycler.also {
            it.adapter = adapter
            adapter.itemClickListener = LambdaItemClickCallback { _, item, _ ->
                if (item is ChatMsg && item.type1 != null) {
                    showMessageActions(item)
                }
            }
            adapter.items = messages
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Once the list cannot scroll further down, the user has reached the newest
                    // message, so the unread badge is hidden.
                    if (!recycler.canScrollVertically(1)) {
                        (getParentDelegate() as MatchDetailDelegate).setUnReadCountVisibility(View.GONE)
                    }
                }
            })
        }
    }

    /**
     * The insert at index 0 shifts existing positions down; finishRefresh runs even for a null or
     * empty page so the pull spinner always stops.
     */
    private fun prependHistory(msgs: List<ChatMsg>?) {
        if (!msgs.isNullOrEmpty()) {
            messages.addAll(0, msgs)
            adapter.notifyItemRangeInserted(0, msgs.size)
        }
        refreshLayout.finishRefresh()
    }

    private fun onMessagesLoaded(msgs: List<ChatMsg>?) {
        // The availability check is repeated on every batch, so chat that stopped being recent
        // shows the error state and the batch is discarded.
        when (match!!.type!!.getValue("4")[0]) {
            "14", "33" -> {
                val inRecent = CommonUtils.isRecent(match!!.timeStart, match!!.type!!.getValue("4")[0] == "33")
                if (!inRecent) {
                    (getParentDelegate() as MatchDetailDelegate).setTalkLayoutVisibility(View.GONE)
                    stateView.viewState = MultiStateView.ViewState.ERROR
                    return
                }
            }

            "16" -> {
                val inRecent = CommonUtils.isRecent(match!!.timeEnd, false)
                if (!inRecent) {
                    (getParentDelegate() as MatchDetailDelegate).setTalkLayoutVisibility(View.GONE)
                    stateView.viewState = MultiStateView.ViewState.ERROR
                    return
                }
            }
        }
        (getParentDelegate() as MatchDetailDelegate).setTalkLayoutVisibility(View.VISIBLE)
        stateView.viewState = MultiStateView.ViewState.CONTENT
        if (!msgs.isNullOrEmpty()) {
            Logger.tag("GalroZoDelegate")
                .debug("items size: ${messages.size} adapter count: ${adapter.itemCount}")
            messages.addAll(msgs)
            // The insert range starts at the old size; for example, with 5 messages already held
            // and 3 arriving, the range starts at 5 with a count of 3.
            adapter.notifyItemRangeInserted(messages.size - msgs.size, msgs.size)
            Logger.tag("GalroZoDelegate")
                .debug("<get msg success>: $scrollToLatest -- ${recycler.canScrollVertically(1)}")
            // Only the first non-empty batch scrolls to the end; the flag then stays true.
            if (!scrollToLatest) {
                recycler.scrollToPosition(adapter.itemCount - 1)
                scrollToLatest = !scrollToLatest
            } else {
                val filter =
                    msgs.filter { it.uid == UserPreferences.INSTANCE.getUserId2() }
                val size = msgs.size
                // This is true when every new message came from the current user. Two of two own
                // messages hide the badge, while one of two shows it if the list is not at the
                // bottom.
                val rawChatRoom = filter.size == size
                if (recycler.canScrollVertically(1) && !rawChatRoom) {
                    (getParentDelegate() as MatchDetailDelegate).setUnReadCountVisibility(View.VISIBLE)
                } else (getParentDelegate() as MatchDetailDelegate).setUnReadCountVisibility(View.GONE)
            }
        } else {
            // A null or empty batch switches the view to the empty state.
            stateView.viewState = MultiStateView.ViewState.EMPTY
        }
    }

    private fun showMessageActions(it: ChatMsg) {
        // Messages from the current user open no dialog.
        if (it.uid == UserPreferences.INSTANCE.getUserId2()) return
        if (reportDialog == null) {
            reportDialog =
                ConfirmDialog(
                    requireContext(),
                    if (it.user?.member_sort?.tid == "200") {
                        it.user!!.member_sort!!.uname
                    } else it.user?.uname.orEmpty(),
                    "举报",
                    "屏蔽",
                    true,
                    false
                )
        }
        reportDialog!!.confirmListener = object : ConfirmDialog.ConfirmListener {
            override fun onConfirmed() {
                // Confirming reports with kind 2 and passes the sender's user id and the message's
                // mid.
                presenter.report(2, null, it.user?.id, it.mid)
            }
        }
        reportDialog!!.cancelListener = object : ConfirmDialog.CancelListener {
            override fun cancel() {
                // Cancelling reports with kind 1 and passes only the message id.
                presenter.report(1, it.id, null, null)
            }
        }
        reportDialog?.show()
        // The title is set after show() because the dialog is reused and its constructor title
        // belongs to whichever message created it; header items use name instead.
        reportDialog!!.titleView!!.text = if (it.type1 == null) {
            it.name
        } else {
            if (it.user?.member_sort?.tid == "200") {
                it.user!!.member_sort!!.uname
            } else it.user?.uname ?: ""
        }
    }

    override fun getLayoutId() = R.layout.chat_layout

    override fun onReportChat(message: ChatMsg) {
        showMessageActions(message)
    }

    /**
     * The code becomes the Message's what; send failures are only printed, so the caller gets no
     * result.
     */
    private fun sendSubscribe(id: Int, action: SubscribeAction<TextAction>) {
        val message = Message.obtain().apply {
            what = id
            obj = action
            replyTo = replyMessenger
        }
        try {
            serviceMessenger?.send(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun sendSubscribeAction(action: SubscribeAction<TextAction>) {
        sendSubscribe(2, action)
    }

    override fun onError(message: String?) {
        (parentFragment as MatchDetailDelegate).dismissDialogs()
        // Only the literal "401" sends the user to login; the dialogs are dismissed for every
        // error.
        if (message == "401") {
            openLogin()
        }
    }

    /**
     * Uploads the file as multipart part "imgs" for the current match aid; the subscription is
     * added to the presenter's disposables, and results go to the presenter's consumers.
     */
    override fun onImageReady(file: File) {
        presenter.also {
            match!!.aid.let { it1 ->
                b.y0(it.dataManager.remoteSource.emperorApi.chatWithImg(
                    it1, MultipartBody.Part.createFormData(
                        "imgs", file.name, RequestBody.create(
                            MultipartBody.FORM.toString().toMediaTypeOrNull(), file
                        )
                    )
                )).subscribe(
                    ResultConsumer<Any>(it), ErrorConsumer<Any>(it)
                ).also { disposable ->
                    it.disposables.add(disposable)
                }
            }
        }
    }

    override fun onSuccess() {
        (parentFragment as MatchDetailDelegate).dismissDialogs()
    }

    private fun openLogin() {
        (parentFragment as MatchDetailDelegate).helper.start(LoginDelegate())
    }

    override fun onFragmentCreated(service: Bundle?) {
        super.onFragmentCreated(service)
        if (service == null && match != null) {
            match!!.socket?.also {
                if (!it.ip.isNullOrEmpty() && !it.port.isNullOrEmpty()) {
                    val chatUrl = "ws://${it.ip}:${it.port}/&mid=${match!!.aid}"
                    Intent(activity, ChatRoomService::class.java).apply {
                        putExtra("ARGS_CHAT_URL", chatUrl)
                        putExtra("ARGS_MATCH_ID", match!!.aid)
                        activity?.bindService(this, serviceConnection, Context.BIND_AUTO_CREATE)
                    }
                }
            }
        }
    }

    private val match: Match?
        get() = matchLazy.value

    override fun onUnreadCleared() {
        // Scrolls to the newest item when the parent clears its unread count.
        recycler.smoothScrollToPosition(adapter.itemCount - 1)
    }

    override fun onReportSuccess(code: Int, uid: String?, message: String?) {
        // Code 1 means a report; any other code means a block.
        if (code == 1) {
            toast.showToast("举报成功")
        } else {
            if (!uid.isNullOrEmpty()) {
                val before = messages.size
                // This local list shadows the field; the field is replaced only when the filtered
                // result is non-empty, and the success toast is shown either way.
                val messages = messages.filterNot { it.uid == uid }
                if (messages.isNotEmpty()) {
                    this.messages.clear()
                    this.messages.addAll(messages)
                    adapter.notifyDataSetChanged()
                }
            }
            toast.showToast("屏蔽成功")
        }
    }

    override fun onReportFailure(code: Int, uid: String?, message: String?) {
        if (code == 1) {
            toast.showToast("举报失败")
        } else {
            toast.showToast("屏蔽失败")
        }
    }

    override fun onDestroyView() {
        // The presenter is detached before teardown so its callbacks stop reaching this view.
        presenter.detach()
        super.onDestroyView()
        // The flag guards against unbinding twice, and it is cleared right after the unbind.
        if (serviceBound) {
            Logger.tag("GalroZoDelegate").debug("start unbind service")
            activity?.unbindService(serviceConnection)
            serviceBound = false
        }
    }

    override fun onResumeFragment() {
        super.onResumeFragment()
        match?.also {
            // Unlike initView, this also shows the talk layout again when the match is recent or
            // of any other type.
            when (it.type!!.getValue("4")[0]) {
                "14", "33" -> {
                    val inRecent = CommonUtils.isRecent(it.timeStart, it.type!!.getValue("4")[0] == "33")
                    if (!inRecent) {
                        (getParentDelegate() as MatchDetailDelegate).setTalkLayoutVisibility(View.GONE)
                        stateView.setViewForState(2131493272, MultiStateView.ViewState.ERROR)
                    } else {
                        (getParentDelegate() as MatchDetailDelegate).setTalkLayoutVisibility(View.VISIBLE)
                    }
                }

                "16" -> {
                    val inRecent = CommonUtils.isRecent(it.timeEnd, false)
                    if (!inRecent) {
                        (getParentDelegate() as MatchDetailDelegate).setTalkLayoutVisibility(View.GONE)
                        stateView.setViewForState(2131493271, MultiStateView.ViewState.ERROR)
                    } else {
                        (getParentDelegate() as MatchDetailDelegate).setTalkLayoutVisibility(View.VISIBLE)
                    }
                }

                else -> (getParentDelegate() as MatchDetailDelegate).setTalkLayoutVisibility(View.VISIBLE)
            }
            it.socket?.also {
                // The socket type uses the same values as handleShutdown, and type "2" also hides
                // the parent's chooseVideo view.
                when (it.type) {
                    "0" -> {
                        (parentFragment as MatchDetailDelegate).apply {
                            showInputLayout()
                        }
                    }

                    "1" -> {
                        (parentFragment as MatchDetailDelegate).apply {
                            showTip("您已被禁言 解禁时间${it.endtime}")
                        }
                    }

                    "2" -> {
                        (parentFragment as MatchDetailDelegate).apply {
                            showTip("回复功能维护中")
                            chooseVideo.visibility = View.GONE
                        }
                    }

                    "3" -> {
                        (parentFragment as MatchDetailDelegate).apply {
                            showInputLayout()
                        }
                    }
                }
            }
        }
    }
}
