/*
 * Runs the chat room for one group, which comes in through the fragment arguments. Live traffic
 * comes from GroupRoomService: it is bound with a websocket address built from the group, and the
 * two sides talk through a pair of Messengers, with replies handled by `handler`. History paging,
 * message deletion, order sharing and photo sending go through GroupChatPresenter's remote API
 * calls; the ChatView callbacks update the shared `chatAdapter` and the refresh state. The order
 * of calls is: initView wires the views and attaches the presenter, onLazyInitView builds the
 * delete popup and binds the service, onServiceConnected registers, and reply 10 subscribes to the
 * group. onDestroyView detaches the presenter and unbinds.
 */
package net.galsavo.gaming.main.group.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.util.CommonUtils
import app.chat.message.ChatMessageAdapter
import app.chat.message.ChatPresenter
import app.chat.message.ChatView
import app.chat.message.ErrorConsumer
import app.chat.message.GroupChatActions
import app.chat.message.GroupChatPresenter
import app.chat.message.ListErrorConsumer
import app.chat.message.ListResultConsumer
import app.chat.message.PositionedResultConsumer
import app.chat.message.SendMessageErrorConsumer
import app.chat.message.SendMessageResultConsumer
import app.generated.binding.UserPreferences
import app.bus.ToastHelper
import net.galsavo.gaming.common.ChatInputDialog
import net.galsavo.gaming.common.NoticeDialog
import app.betting.dialog.PermissionRationale
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.wanglu.lib.WPopup
import com.wanglu.lib.WPopupDirection
import com.wanglu.lib.WPopupModel
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.runtime.Permission
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import java.io.File
import java.util.Collections
import javax.inject.Inject
import logging.Logger
import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.ChatMsg
import net.galsavo.gaming.data.entities.Group
import net.galsavo.gaming.data.entities.News
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.expert.detail.ExpertOrderDetailDelegate
import net.galsavo.gaming.main.group.detail.GroupDetailDelegate
import net.galsavo.gaming.main.group.plan.GroupPlanDelegate
import net.galsavo.gaming.main.mine.notice.privates.chat.PrivateChatDelegate
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate

/**
 * Every use of `presenter` casts it to GroupChatPresenter, so the injected ChatPresenter must be
 * that type, or the first cast throws ClassCastException.
 */
class GroupChatDelegate : BaseAppCompatDelegate(), ChatView {
    @Inject lateinit var presenter: ChatPresenter
    @Inject lateinit var toast: ToastHelper

    /**
     * Replaced on every long press with a callback bound to that message and position. The popup's
     * single item runs whichever callback was set last.
     */
    private var deleteCallback: DeleteCallback? = null

    interface DeleteCallback {
        fun delete()
    }

    companion object {
        @JvmStatic
        fun newInstance(group: Group): GroupChatDelegate {
            val args = Bundle()
            args.putSerializable("GroupChatDelegate.args_room_group", group)
            val fragment = GroupChatDelegate()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so the first read must come after the arguments from newInstance are in place;
     * otherwise `arguments!!` throws.
     */
    val group: Group by lazy {
        arguments!!.getSerializable("GroupChatDelegate.args_room_group") as Group
    }

    override fun getLayoutId(): Int
        = R.layout.delegate_group_chat_room

    /**
     * The presenter's view is set first so that results of any call made later in this method or
     * by listeners reach this fragment.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        (presenter as GroupChatPresenter).view = this
        proxyActivity.setSupportActionBar(view.findViewById<Toolbar>(R.id.toolbar))
        requireView().findViewById<TextView>(R.id.toolbarTitle).setTextColor(ContextCompat.getColor(context!!, R.color.textColorPrimary))
        requireView().findViewById<TextView>(R.id.toolbarTitle).text = group.gname
        val actionBar = proxyActivity.supportActionBar
        if (null != actionBar) {
            actionBar.setDisplayShowTitleEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
        // Action code 1 routes the toolbar arrow through the activity's back handling, which ends
        // in onBackPressedSupport.
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(ActionClickListener(action = 1, owner = this))
        requireView().findViewById<RecyclerView>(R.id.chat_list).setHasFixedSize(true)

        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableOverScrollDrag(true)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableLoadMore(false)
        // The order button is shown only for groups whose type2 is "31"; its click (action 5)
        // opens the plan picker.
        requireView().findViewById<TextView>(R.id.order).visibility = if (group.type2 == "31") View.VISIBLE else View.GONE
        // pulling the list loads the messages older than the first one shown
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(layout: RefreshLayout) {
                // With no items there is no oldest id to page from, so the spinner is stopped at
                // once. Otherwise the id of the first (oldest) shown item is the cursor, and
                // showMessages prepends what arrives at index 0.
                if (chatAdapter.items.isEmpty()) {
                    requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                } else {
                    val gid = group.gid
                    val lastId = chatAdapter.items.first().id
                    val p = presenter as GroupChatPresenter
                    p.disposables.add(d0.a.a.a.v0.l.c1.b.y0(p.dataManager.remoteSource.emperorApi.getGroupMessages(gid, lastId))
                            .subscribe(ListResultConsumer<Any>(p), ListErrorConsumer<Any>(p))
                    )
                }
            }
        })
        requireView().findViewById<TextView>(R.id.more).setOnClickListener(ActionClickListener(action = 2, owner = this))
        chatAdapter.listener = object : ChatMessageAdapter.ChatItemListener {
            override fun onItemLongClick(msg: ChatMsg, position: Int) {
                // The callback captures this message's id and position at press time.
                // PositionedResultConsumer carries the position, and onOperationSuccess removes
                // that index from the adapter.
                deleteCallback = object : DeleteCallback {
                    override fun delete() {
                        val p = presenter as GroupChatPresenter
                        p.disposables.add(d0.a.a.a.v0.l.c1.b.y0(p.dataManager.remoteSource.emperorApi.deleteGroupMessage(group.gid, msg.id))
                                .subscribe(PositionedResultConsumer<Any>(p, position), ErrorConsumer<Any>(p))
                        )
                    }

                }
                pop.showAtFingerLocation(WPopupDirection.TOP)
            }

            override fun onItemClick(msg: ChatMsg, position: Int) {
                // Any item click first closes the bottom panel, even when the message opens
                // nothing.
                requireView().findViewById<LinearLayout>(R.id.bottom).visibility = View.GONE
                // type1 "4" opens the expert order detail and type1 "6" opens the news detail,
                // both keyed by aid. A null type1, any other type, or a null or empty aid does
                // nothing.
                val isOrder = if (msg.type1 == null) false else msg.type1 == "4"
                if (isOrder) {
                    val aid = msg.aid
                    if (null != aid && aid.isNotEmpty()) {
                        helper.start(ExpertOrderDetailDelegate.newInstance(aid))
                    }
                } else {
                    val isArticle = if (msg.type1 == null) false else msg.type1 == "6"
                    val aid = msg.aid
                    if (isArticle && null != aid && aid.isNotEmpty()) {
                        helper.start(NewsDetailDelegate.newInstance(aid))
                    }
                }
            }

            // Messages without a user are ignored; otherwise a private chat with that sender is
            // opened.
            override fun onAvatarClick(msg: ChatMsg) {
                val user = msg.user
                if (null != user) {
                    helper.start(PrivateChatDelegate.newInstance(user))
                }
            }

        }
        // The group owner's uid is given to the adapter before the adapter is attached to the
        // list.
        chatAdapter.currentUid = group.g_uid
        requireView().findViewById<RecyclerView>(R.id.chat_list).adapter = chatAdapter
        requireView().findViewById<EditText>(R.id.content).setOnClickListener(ActionClickListener(action = 3, owner = this))
        requireView().findViewById<FrameLayout>(R.id.mores).setOnClickListener(ActionClickListener(action = 4, owner = this))
        // Any touch on the list hides the bottom panel. The super result is returned, so the touch
        // is not intercepted and scrolling and clicks still work.
        requireView().findViewById<RecyclerView>(R.id.chat_list).addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                requireView().findViewById<LinearLayout>(R.id.bottom).visibility = View.GONE
                return super.onInterceptTouchEvent(rv, e)
            }
        })
        requireView().findViewById<TextView>(R.id.order).setOnClickListener(ActionClickListener(action = 5, owner = this))
        requireView().findViewById<TextView>(R.id.photo).setOnClickListener(ActionClickListener(action = 0, owner = this))
    }

    /**
     * Unlike showFailure, an empty message produces no toast, so silent successes show nothing.
     */
    override fun showSendResult(code: String, message: String) {
        if (message.isNotEmpty()) {
            toast.showToast(message)
        }
    }

    override fun showProgress(message: String) {
        // The message is ignored; the only effect is closing the bottom panel.
        requireView().findViewById<LinearLayout>(R.id.bottom).visibility = View.GONE
    }

    /**
     * unbindService throws IllegalArgumentException for a connection that isn't registered, so the
     * flag guards the call and is cleared so it runs at most once.
     */
    override fun onDestroyView() {
        (presenter as GroupChatPresenter).detachView()
        if (serviceBound) {
            activity?.unbindService(serviceConnection)
            serviceBound = false
        }
        super.onDestroyView()
    }

    override fun showFailure(code: String, message: String) {
        toast.showToast(message)
    }

    /**
     * Only stops the refresh spinner, so a failed history page leaves the list as it was.
     */
    override fun showListFailure(code: String, message: String) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
    }

    override fun showToast(message: String) {
        toast.showToast(message)
    }

    override fun showChatNotice(code: String, message: String) {
        toast.showToast(message)
    }

    /**
     * Only the first message's body is shown, and a null body shows as an empty string. A null or
     * empty list leaves the current dialog untouched.
     */
    fun showNotice(messages: List<ChatMsg>?) {
        if (null != messages && messages.isNotEmpty()) {
            noticeDialog = NoticeDialog(proxyActivity, messages[0].body ?: "")
            noticeDialog?.show()
        }
    }

    /**
     * Older pages go in front of the current items. With 3 items shown and 20 fetched, the new
     * ones take positions 0 to 19 and the old ones move to 20 to 22. The spinner is stopped even
     * when the page is null or empty.
     */
    override fun showMessages(messages: MutableList<ChatMsg>?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
        if (null != messages) {
            if (messages.isNotEmpty()) {
                chatAdapter.items.addAll(0, messages)
                chatAdapter.notifyItemRangeInserted(0, messages.size)
            }
        }
    }

    /**
     * Uses `view?` because this can run while the view is already gone. Keyboard, input dialog and
     * panel are all closed whenever another page covers this one.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        CommonUtils.hideSoftInputFromFragment(this)
        inputDialog?.dismiss()
        view?.findViewById<LinearLayout>(R.id.bottom)?.visibility = View.GONE
    }

    /**
     * Always returns true, so back is consumed here and the keyboard is hidden before the pop.
     */
    override fun onBackPressedSupport(): Boolean {
        CommonUtils.hideSoftInputFromFragment(this)
        pop()
        return true
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    /**
     * One listener class serves every button, picked by action code: 0 photo permission and
     * capture, 1 back, 2 group detail (result 124), 3 text input, 4 toggle the bottom panel, 5
     * plan picker (result 123).
     */
    internal class ActionClickListener(private val action: Int, private val owner: GroupChatDelegate) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    owner.requestImagePermission()
                }
                1 -> {
                    owner.proxyActivity.onBackPressed()
                }
                2 -> {
                    val group = owner.group
                    val arguments = Bundle()
                    arguments.putSerializable("GroupDetailDelegate.args_group_detail", group)
                    val transactor =  GroupDetailDelegate()
                    transactor.arguments = arguments
                    // Request code 124 is handled in onFragmentResult, which then closes this chat
                    // as well.
                    owner.startForResult(transactor, 124)
                }
                3 -> {
                    // The input dialog is created once per fragment and reused. Its actions object
                    // is bound to this fragment, and the group's type2 is passed through.
                    if (null == owner.inputDialog) {
                        owner.inputDialog = ChatInputDialog(owner.context!!, owner.group.type2)
                        owner.inputDialog!!.actions = GroupChatActions(owner)
                    }
                    // Forces the soft keyboard open together with the dialog, and the bottom panel
                    // is closed so the two never show at once.
                    owner.inputDialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
                    owner.inputDialog!!.show()
                    owner.requireView().findViewById<LinearLayout>(R.id.bottom).visibility = View.GONE
                }
                4 -> {
                    val bv = owner.requireView().findViewById<LinearLayout>(R.id.bottom)
                    // Pressing the button again closes what the first press opened.
                    if (bv.visibility == View.GONE) {
                        bv.visibility = View.VISIBLE
                    } else {
                        bv.visibility = View.GONE
                    }
                }
                5 -> {
                    val group = owner.group
                    val arguments = Bundle()
                    arguments.putSerializable("GroupPlanDelegate.args_group_plan_info", group)
                    val transactor =  GroupPlanDelegate()
                    transactor.arguments = arguments
                    // Request code 123 comes back with the chosen News in onFragmentResult.
                    owner.startForResult(transactor, 123)
                }
            }
        }
    }

    /**
     * Only RESULT_OK results are acted on. For 123 with data, the picked News is read from the
     * bundle and its aid is sent to the group as an order; null data is ignored. For 124, this
     * fragment reports OK with an empty bundle to its own caller and closes.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (Activity.RESULT_OK == resultCode) {
            if (requestCode == 123) {
                if (null != data) {
                    val order = data.getSerializable("GroupChatDelegate.args_group_order") as News
                    val p = presenter as GroupChatPresenter
                    p.disposables.add(d0.a.a.a.v0.l.c1.b.y0(p.dataManager.remoteSource.emperorApi.sendGroupOrder(group.gid, order.aid))
                            .subscribe(SendMessageResultConsumer<Any>(p), SendMessageErrorConsumer<Any>(p))
                    )
                }
            } else if (requestCode == 124) {
                setFragmentResult(Activity.RESULT_OK, Bundle())
                pop()
            }
        }
    }

    /**
     * `position` is the index captured at long press, so this removes whatever sits at that index
     * now.
     */
    override fun onOperationSuccess(position: Int, message: String) {
        chatAdapter.removeItemAt(position)
    }

    /**
     * Shared by history paging, live messages from the service, remote deletions and local
     * deletions, so all of them change the same list.
     */
    private val chatAdapter = ChatMessageAdapter()

    @SuppressLint("HandlerLeak")
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // registered at the chat service: subscribe to this group
                10 -> {
                    // The subscription carries the current time in milliseconds as text, the group
                    // id and the saved cookies. The list is cleared first, so a new registration
                    // starts from an empty adapter instead of adding duplicates.
                    val params = SubscribeAction("/member/login/", TextAction(System.currentTimeMillis().toString(), null, null, group.gid, null, null, UserPreferences.INSTANCE.cookies2))
                    chatAdapter.clearItems()
                    serviceMessenger?.send(Message.obtain().apply {
                        // Code 2 is the subscribe request. replyTo lets the service answer into
                        // the same handler.
                        what = 2
                        obj = params
                        replyTo = replyMessenger
                    })
                }
                // the service asks for a login
                16 -> {
                    helper.start(LoginDelegate())
                }
                // Codes 12, 15 and 17 are handled the same way: obj must be a List<ChatMsg>, or
                // the cast throws.
                12 -> {
                    refreshMessages(msg.obj as List<ChatMsg>)
                }
                15 -> {
                    refreshMessages(msg.obj as List<ChatMsg>)
                }
                17 -> {
                    refreshMessages(msg.obj as List<ChatMsg>)
                }
                // online count, shown to the group owner only
                18 -> {
                    // The count is shown only when the logged-in user is the group owner; for
                    // everyone else the reply is dropped.
                    if (group.g_uid == UserPreferences.INSTANCE.userId2) {
                        requireView().findViewById<TextView>(R.id.online).setText(getString(R.string.txt_group_online, msg.obj as String))
                    }
                }
                // server notice, shown now or once the page is visible again
                19 -> {
                    Logger.tag("GroupChatDelegate").debug("get server message notice")
                    // An older notice dialog is always closed first. If the page is hidden, the
                    // list is stored for onSupportVisible; the safe cast there turns a non-list
                    // obj into null, so nothing is shown later.
                    noticeDialog?.dismiss()
                    if (isSupportVisible()) {
                        pendingReload = false
                        pendingMessages = null
                        showNotice(msg.obj as List<ChatMsg>)
                    } else {
                        pendingReload = true
                        pendingMessages = msg.obj as? List<ChatMsg>
                    }
                }
                // a message of this group was deleted
                20 -> {
                    // Deletions for other groups are ignored. Within this group, the first adapter
                    // item whose id matches is removed; with no match, nothing changes.
                    val bundle = msg.data
                    val gid = bundle.getString("msg_gid")
                    val id = bundle.getString("msg_id")
                    if (group.gid == gid) {
                        if (null != id) {
                            val rawList = chatAdapter.items
                            if (rawList.isNotEmpty()) {
                                val temp = mutableListOf<ChatMsg>()
                                for (item in rawList) {
                                    if (item.id == id) {
                                        temp.add(item)
                                    }
                                }
                                if (temp.isNotEmpty()) {
                                    chatAdapter.removeItemAt(rawList.indexOf(temp[0]))
                                }
                            }
                        }
                    }
                }
                // Code 14 is swallowed on purpose instead of being passed to the default handling.
                14 -> {}
                else -> super.handleMessage(msg)
            }
        }

        // Only messages whose gid matches this group are appended. Scrolling to the bottom depends
        // on the full incoming batch: for example, a batch of 5 with 2 from this group adds 2 rows
        // and scrolls if any of the 5 came from the logged-in user. An empty batch still stops the
        // spinner and switches the state view to content.
        private fun refreshMessages(msgs: List<ChatMsg>) {
            requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
            requireView().findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.CONTENT
            if (msgs.isNotEmpty()) {
                val order = msgs.filter { it.gid == group.gid }
                if (order.isNotEmpty()) {
                    chatAdapter.addItems(order)
                    val inside = msgs.filter { it.user?.id == UserPreferences.INSTANCE.userId2 }
                    if (inside.isNotEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.chat_list).scrollToPosition(chatAdapter.itemCount - 1)
                    }
                    // The first non-empty batch for this group always jumps to the newest message.
                    // Later batches jump only for the user's own messages.
                    if (firstLoad) {
                        firstLoad = false
                        requireView().findViewById<RecyclerView>(R.id.chat_list).scrollToPosition(chatAdapter.itemCount - 1)
                        requireView().findViewById<MultiStateView>(R.id.stateView).viewState = MultiStateView.ViewState.CONTENT
                    }
                }
            }
        }
    }

    var inputDialog: ChatInputDialog? = null

    private var noticeDialog: NoticeDialog? = null
    private var firstLoad = true
    /**
     * pendingReload and pendingMessages are set together in case 19 while the page is hidden, and
     * onSupportVisible clears the flag.
     */
    private var pendingReload = false
    private var pendingMessages: List<ChatMsg>? = null
    /**
     * Set on connect and cleared on disconnect or destroy; it decides whether onDestroyView
     * unbinds.
     */
    private var serviceBound = false

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            // Both Messengers are created before registering, so replyTo is never null. Code 1 is
            // the registration, and the service's reply 10 goes on to subscribe.
            serviceMessenger = Messenger(service)
            replyMessenger = Messenger(handler)
            serviceBound = true
            // register this page at the chat service
            serviceMessenger?.send(Message.obtain().apply {
                what = 1
                replyTo = replyMessenger
            })
        }

        override fun onServiceDisconnected(name: ComponentName) {
            serviceMessenger = null
            replyMessenger = null
            // Drops queued replies so that none run against a service that is gone, and clears the
            // bound flag, so onDestroyView won't unbind.
            handler.removeCallbacksAndMessages(null)
            serviceBound = false
        }
    }

    private var serviceMessenger: Messenger? = null
    private var replyMessenger: Messenger? = null
    var cameraImageFile: File? = null // 拍照成功的照片文件
    var pickedImageUri: Uri? = null // 选中的照片URI
    private lateinit var pop: WPopup

    /**
     * The popup is built before the service is bound and is anchored to the chat list. It has one
     * item, and a click on it runs the current deleteCallback. The bind gives the service the
     * websocket address; for port 8080 and gid 42 the address ends in ":8080/&gid=42".
     * BIND_AUTO_CREATE starts the service if it isn't running yet.
     */
    override fun onLazyInitView(savedInstanceState: Bundle?) {
        super.onLazyInitView(savedInstanceState)
        val params = WPopup.Builder(proxyActivity)
        params.setData(listOf(
                WPopupModel("删除")
        ))
        params.setPopupBgColor(Color.parseColor("#000000"))
        params.setTextColor(Color.parseColor("#fafafa"))
        params.setTextSize(11)
        params.setPopupOrientation(WPopup.Builder.HORIZONTAL)
        params.setClickView(requireView().findViewById<View>(R.id.chat_list))
        params.setOnItemClickListener(object : WPopup.Builder.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                deleteCallback?.delete()
            }
        })
        pop = params.create()

        val url = "ws://" + group.ip + ":" + group.port + "/&gid=" + group.gid
        val intent = Intent(activity, GroupRoomService::class.java)
        intent.putExtra("GroupRoomService.args_chat_url", url)
        intent.putExtra("GroupChatDelegate.args_group_id", group.gid)
        activity?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * Shows a notice that arrived while hidden. The flag is cleared even when the stored list is
     * null or empty.
     */
    override fun onSupportVisible() {
        super.onSupportVisible()
        Logger.tag("GroupChatDelegate").debug("onSupportVisible($pendingReload -- $serviceBound)")
        if (pendingReload) {
            pendingReload = false
            if (null != pendingMessages && pendingMessages!!.isNotEmpty()) {
                showNotice(pendingMessages!!)
            }
        }
    }

    /**
     * Storage and camera are asked for together; capture starts only once both are granted, and a
     * denial does nothing.
     */
    fun requestImagePermission() {
        AndPermission.with(this).runtime()
                .permission(Permission.Group.STORAGE, Permission.Group.CAMERA)
                .rationale(PermissionRationale() as Rationale<List<String>>)
                .onGranted {
                    launchImageCapture()
                }.onDenied {
                }.start()
    }

    private fun launchImageCapture() {
        // The file is stored before the capture starts, so onActivityResult can fall back to it
        // when the returned Intent carries no URI.
        cameraImageFile = d0.a.a.a.v0.l.c1.b.q0()

        // 111: request code of the photo capture
        startActivityForResult(d0.a.a.a.v0.l.c1.b.s0(true, cameraImageFile, proxyActivity), 111)
    }

    /**
     * Result sources are tried in this order: every clipData item, then data.data, then the
     * captured file (which is also broadcast), and otherwise an empty list. Only the first URI is
     * sent, so a clip of 3 sends just the first. The file reference is cleared after any OK
     * result, and other request codes go to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 111) {
            if (resultCode == Activity.RESULT_OK) {
                val uris = let {
                    if (data != null) {
                        val clipData = data.clipData
                        if (clipData != null) {
                            val count = clipData.itemCount
                            if (count > 0) {
                                val arr = mutableListOf<Uri>()
                                for (i in 0 until count) {
                                    arr.add(clipData.getItemAt(i).uri)
                                }
                                return@let arr
                            }
                        }
                        val uri = data.data
                        if (uri != null) {
                            return@let Collections.singletonList(uri)
                        }
                    }
                    if (cameraImageFile != null) {
                        activity?.sendBroadcast(d0.a.a.a.v0.l.c1.b.r0(cameraImageFile!!))
                        return@let Collections.singletonList(Uri.fromFile(cameraImageFile!!))
                    }
                    listOf<Uri>()
                }
                cameraImageFile = null
                if (uris.isNotEmpty()) {
                    pickedImageUri = uris[0]
                    (presenter as GroupChatPresenter).sendMessage(group.gid, null, null, 2, group.port, pickedImageUri)
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
