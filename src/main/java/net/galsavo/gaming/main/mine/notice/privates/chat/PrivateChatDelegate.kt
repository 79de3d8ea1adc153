/*
 * Shows a one-to-one chat whose live messages come from a bound PrivateChatService through
 * Messengers, while history paging, deletes and sends go through the injected presenter. Binding
 * starts in onLazyInitView. Once connected, the delegate sends CONNECT_URL with its reply
 * Messenger, and a reply with what 10 makes it send LOGIN_URL. Later replies either append message
 * lists or remove one row. Pull-to-refresh prepends server records keyed by the first shown item,
 * and a long-press arms a delete that the popup triggers.
 */
package net.galsavo.gaming.main.mine.notice.privates.chat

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
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.wanglu.lib.WPopup
import com.wanglu.lib.WPopupDirection
import com.wanglu.lib.WPopupModel
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.Rationale
import com.yanzhenjie.permission.runtime.Permission
import kotlinx.android.synthetic.main.fragment_private_chat.*
import net.galsavo.gaming.R
import app.generated.binding.UserPreferences
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.common.ChatInputDialog
import app.betting.dialog.PermissionRationale
import net.galsavo.gaming.data.entities.ChatMsg
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.data.entities.User
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.group.chat.GroupChatDelegate
import app.bus.ToastHelper
import app.util.CommonUtils
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import unnamed.PermissionAction
import app.privatechat.ui.ChatMsgAdapter
import app.privatechat.ui.HistoryErrorConsumer
import app.privatechat.ui.HistoryResultConsumer
import app.privatechat.ui.PrivateChatPresenter
import app.privatechat.ui.PrivateChatPresenter as Presenter
import app.privatechat.ui.PrivateChatView
import app.privatechat.ui.SendErrorConsumer as DeleteErrorConsumer
import app.privatechat.ui.SendResultConsumer as DeleteResultConsumer
import java.io.File
import java.util.Collections
import javax.inject.Inject
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator

class PrivateChatDelegate : BaseAppCompatDelegate(), PrivateChatView {

  @Inject lateinit var presenter: PrivateChatPresenter

  @Inject lateinit var toast: ToastHelper

  override fun getLayoutId(): Int
    = R.layout.delegate_private_chat

  override fun onLazyInitView(savedInstanceState: Bundle?) {
    super.onLazyInitView(savedInstanceState)
    // 初始化弹窗
    initPop()
    // The partner's uid is appended to the socket address as uid1 and is also passed as a separate
    // extra.
    val url = app.di.ServerAddresses.privateChatSocket() + "/&uid1=" + currentUserOf.uid
    val intent = Intent(activity, PrivateChatService::class.java)
    intent.putExtra(URL, url)
    intent.putExtra(ARGS_PRIVATE_CHAT_UID, currentUserOf.uid)
    // Records whether bindService succeeded, so onDestroyView unbinds only a binding that really
    // exists.
    isServiceBound = activity?.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE) == true
  }

  /**
   * Builds a single popup with one delete entry anchored on the chat list. Its item click runs
   * whichever deleteCallback the latest long-press stored, so the popup keeps no per-row state;
   * pop must exist before any long-press shows it.
   */
  private fun initPop() {
    val param = WPopup.Builder(proxyActivity)
    param.setData(arrayListOf(WPopupModel("删除")))
    param.setPopupBgColor(Color.parseColor("#000000"))
    param.setTextColor(Color.parseColor("#fafafa"))
    param.setTextSize(11)
    param.setPopupOrientation(WPopup.Builder.HORIZONTAL)
    param.setClickView(chat_list)
    param.setOnItemClickListener(object : WPopup.Builder.OnItemClickListener {
      override fun onItemClick(
        view: View,
        position: Int
      ) {
        deleteCallback?.delete()
      }
    })
    pop = param.create()
  }

  /**
   * Attaches this view to the presenter and wires the toolbar, list, refresh layout and clicks;
   * each ClickHandler kind code decides what its click does.
   */
  override fun initView(view: View, savedInstanceState: Bundle?) {
    (presenter as Presenter).view = this
    proxyActivity.setSupportActionBar(toolbar)

    toolbarTitle.setTextColor(ContextCompat.getColor(context!!, R.color.colorAccent))
    toolbarTitle.text = currentUserOf?.uname ?: ""

    proxyActivity.supportActionBar?.apply {
      setDisplayShowTitleEnabled(false)
      setDisplayHomeAsUpEnabled(true)
    }
    toolbar.setNavigationOnClickListener(ClickHandler(0, this))

    chat_list.setHasFixedSize(true)
    refreshLayout.setEnableOverScrollDrag(true)
    refreshLayout.setEnableLoadMore(false)
    order.visibility = View.GONE

    refreshLayout.setOnRefreshListener(object : OnRefreshListener {
      override fun onRefresh(layout: RefreshLayout) {
        // With no rows there is no first id to page from, so the refresh just ends.
        if (adapter.items.isNullOrEmpty()) {
          refreshLayout.finishRefresh()
        } else {
          val chatPresenter = presenter as Presenter
          // Requests records for the partner uid relative to the id of the first displayed row,
          // with an unbounded request count. Results and errors go to the presenter's history
          // consumers, and the disposable joins the presenter's set.
          val disposable = d0.a.a.a.v0.l.c1.b.y0(
              chatPresenter.dataSource.remoteSource.emperorApi.getPrivateChat(
                  currentUserOf.uid, adapter.items.first().id
              )
          ).subscribe(
              HistoryResultConsumer<Any>(chatPresenter), HistoryErrorConsumer<Any>(chatPresenter),
              Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
          )
          chatPresenter.disposables.add(disposable)
        }
      }
    })
    adapter.listener = object : ChatMsgAdapter.ChatItemListener {
      override fun onItemClick(
        t: ChatMsg?,
        position: Int
      ) {

      }

      override fun onItemLongClick(
        t: ChatMsg,
        position: Int
      ) {
        // Each long-press replaces the callback and captures that row's message id and position.
        // Nothing is deleted until the popup item is tapped.
        deleteCallback = object : GroupChatDelegate.DeleteCallback {
          override fun delete() {
            val chatPresenter = presenter as Presenter
            val disposable = d0.a.a.a.v0.l.c1.b.y0(
                chatPresenter.dataSource.remoteSource.emperorApi.deletePrivateMsg(t.id)
            ).subscribe(
                DeleteResultConsumer<Any>(chatPresenter, position), DeleteErrorConsumer<Any>(chatPresenter),
                Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
            )
            chatPresenter.disposables.add(disposable)
          }
        }
        pop.showAtFingerLocation(WPopupDirection.TOP)
      }

    }
    adapter.userId = UserPreferences.getUserId()
    chat_list.adapter = adapter

    mores.setOnClickListener(ClickHandler(1, this))

    content.setOnClickListener(ClickHandler(2, this))
    // Any touch the list intercepts hides the bottom panel. Returning the super result leaves
    // scrolling and item clicks working.
    chat_list.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
      override fun onInterceptTouchEvent(
        rv: RecyclerView,
        e: MotionEvent
      ): Boolean {
        bottom.visibility = View.GONE
        return super.onInterceptTouchEvent(rv, e)
      }
    })

    photo.setOnClickListener(ClickHandler(3, this))
  }

  /**
   * Bound to the looper of the thread that constructs this fragment. It receives service replies
   * through replyMessenger, and any code not listed falls through to the default handling.
   */
  @SuppressLint("HandlerLeak")
  private val messageHandler = object : Handler() {
    override fun handleMessage(msg: Message) {
      when (msg.what) {
        10 -> {
          // 连接成功，清空消息并通知服务登录
          stateView
              .setViewState(
                  MultiStateView
                      .ViewState.CONTENT
              )
          // The login action carries the current time in milliseconds as a string, the partner uid
          // and the stored cookies.
          val subscribeAction = SubscribeAction<Any>(
              "/member/login/", TextAction(
              System.currentTimeMillis().toString(), uid = currentUserOf
              .uid, cookie = UserPreferences
              .getCookies()
          )
          )
          // Rows are cleared before login, so the lists that follow start from empty instead of
          // adding to rows from an earlier connection.
          adapter.clearItems()
          val messageToService = Message.obtain()
          messageToService.what = LOGIN_URL
          messageToService.obj = subscribeAction
          messageToService.replyTo = replyMessenger
          // No login is sent if the service has disconnected in the meantime.
          if (serviceMessenger != null)
            serviceMessenger!!.send(messageToService)
        }
        // Codes 12, 15 and 17 all append the delivered list, 14 is ignored, and 16 opens
        // LoginDelegate.
        12 -> {
          onMessagesLoaded(msg.obj as List<ChatMsg>)
        }
        14 -> {
        }
        15 -> {
          onMessagesLoaded(msg.obj as List<ChatMsg>)
        }
        16 -> {
          start(LoginDelegate())
        }
        17 -> {
          onMessagesLoaded(msg.obj as List<ChatMsg>)
        }
        20 -> {
          // 删除指定的消息
          val data = msg.data
          val msgUid = data.getString("msg_uid")
          val msgId = data.getString("msg_id")
          // Removes a row only when the bundle's sender uid equals this chat's partner, and only
          // the first row with a matching id. For example, ids [a, b, b] with msg_id b removes
          // index 1.
          if (currentUserOf.uid == msgUid && msgId != null) {
            val items = adapter.items
            if (items.isNotEmpty()) {
              val matched = items.filter { it.id == msgId }
              if (matched.isNotEmpty()) {
                adapter.removeItemAt(items.indexOf(matched[0]))
              }
            }
          }
        }
        else -> super.handleMessage(msg)
      }
    }
  }
  /**
   * Creates both Messengers and at once sends CONNECT_URL, so the service can answer on
   * messageHandler.
   */
  private val serviceConnection = object : ServiceConnection {
    override fun onServiceConnected(
      name: ComponentName,
      service: IBinder
    ) {
      serviceMessenger = Messenger(service)
      replyMessenger = Messenger(messageHandler)
      isServiceBound = true
      val messageToService = Message.obtain()
      messageToService.what = CONNECT_URL
      messageToService.replyTo = replyMessenger
      if (serviceMessenger != null)
        serviceMessenger!!.send(messageToService)
    }

    // Dropping queued handler messages stops replies still waiting in the queue from updating the
    // list after the service is gone.
    override fun onServiceDisconnected(name: ComponentName) {
      serviceMessenger = null
      replyMessenger = null
      messageHandler.removeCallbacksAndMessages(null)
    }
  }

  override fun onSendFailed(
    code: String,
    message: String
  ) {
    toast.showToast(message)
  }

  override fun onMessageSent(message: String) {
    bottom.visibility = View.GONE
  }

  override fun onMessageSendFailed(
    code: String,
    message: String
  ) {
  }

  /**
   * Ends the refresh even for an empty result. New rows go in at index 0 and an insert range is
   * reported, so existing rows shift without a full rebind: with 3 rows shown and 5 loaded, the
   * new rows take 0–4 and the old ones 5–7.
   */
  override fun onHistoryLoaded(messageResp: List<ChatMsg>?) {
    refreshLayout.finishRefresh()
    if (messageResp != null && messageResp.isNotEmpty()) {
      adapter.items.addAll(0, messageResp)
      adapter.notifyItemRangeInserted(
          0,
          messageResp.size
      )
    }
  }

  override fun onSendSucceeded(
    requestId: Int,
    message: String
  ) {
    adapter.removeItemAt(requestId)
  }

  override fun onHistoryFailed(
    code: String,
    message: String
  ) {
    refreshLayout.finishRefresh()
  }

  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    when (requestCode) {
      // The clip list from a multi-select is used first, then the single data URI. Only if both
      // yield nothing and a camera file was prepared is that file used.
      REQU_1 ->
        if (resultCode == Activity.RESULT_OK) {
          var selected: List<Uri>? = null
          if (data != null) {
            val clipData = data.clipData
            if (clipData != null && clipData.itemCount > 0) {
              val itemCount = clipData.itemCount
              val uris = ArrayList<Uri>()
              for (i in 0 until itemCount) {
                val uri = clipData.getItemAt(i).uri
                uris.add(uri)
              }
              selected = uris
            }

            if (selected == null) {
              val uri = data.data
              if (uri != null) {
                selected = Collections.singletonList(uri)
              }
            }
          }
          if (selected == null && cameraFile != null) {
            // A broadcast built from the camera file is sent before the file's URI is used as the
            // selection.
            activity?.sendBroadcast(d0.a.a.a.v0.l.c1.b.r0(cameraFile!!))
            selected = Collections
                .singletonList(Uri.fromFile(cameraFile))
          }
          // Cleared on every successful result for this request, so a later pick cannot fall back
          // to an old capture.
          cameraFile = null
          if (selected != null && selected.isNotEmpty()) {
            selectImages(selected)
          }
        }
      else -> super.onActivityResult(requestCode, resultCode, data)
    }

  }

  /**
   * Pops this fragment itself and returns true, so the activity does not handle the back press as
   * well.
   */
  public override fun onBackPressedSupport(): Boolean {
    pop()
    return true
  }

  override fun onCreateFragmentAnimator(): FragmentAnimator {
    return DefaultHorizontalAnimator()
  }

  /**
   * Hides the keyboard, input dialog and bottom panel whenever the page leaves view. bottom is
   * reached with ?. because the synthetic lookup yields null once no view exists.
   */
  override fun onSupportInvisible() {
    super.onSupportInvisible()
    CommonUtils.hideSoftInputFromFragment(this)
    inputDialog?.dismiss()
    bottom?.visibility = View.GONE
  }

  companion object {
    private const val ARGS_PRIVATE_CHAT_USER =
      "PrivateChatDelegate.args_private_chat_user"
    private const val ARGS_PRIVATE_CHAT_UID =
      "PrivateChatDelegate.args_private_chat_uid"
    /**
     * Request code used by openCamera and matched in onActivityResult.
     */
    private const val REQU_1 = 123
    private const val URL = "PrivateChatService.args_private_url"

    // 发给服务的消息类型
    private const val CONNECT_URL = 1
    /**
     * These what codes go to the service; its replies use the separate codes handled in
     * messageHandler.
     */
    private const val LOGIN_URL = 2

    /**
     * The user is stored in the arguments so that currentUserOf can read it back, and that read
     * expects a non-null User.
     */
    @JvmStatic
    fun newInstance(user: User?): PrivateChatDelegate {
      val args = Bundle()
      args.putSerializable(ARGS_PRIVATE_CHAT_USER, user)
      val fragment =
        PrivateChatDelegate()
      fragment.arguments = args
      return fragment
    }
  }

  // 私聊对象
  val currentUserOf: User by lazy {
    // Read once, on first access, from the arguments set by newInstance.
    arguments!!.getSerializable(ARGS_PRIVATE_CHAT_USER) as User
  }

  private lateinit var pop: WPopup

  // handler返回消息的Messenger
  private var replyMessenger: Messenger? = null

  private var isServiceBound: Boolean = false

  private var selectedUri: Uri? = null

  private val adapter = ChatMsgAdapter()

  private var cameraFile: File? = null

  /**
   * Turns false after the first non-empty list, so the forced scroll to the bottom happens once.
   */
  private var isFirstLoad = true

  /**
   * Set by the latest long-press and read by the popup click; it stays null until a row is
   * long-pressed.
   */
  private var deleteCallback: GroupChatDelegate.DeleteCallback? = null

  /**
   * Only the first URI is kept and sent to the partner as message type 2, with a fixed order id
   * string.
   */
  fun selectImages(uris: List<Uri>) {
    selectedUri = uris[0]
    sendPrivateMessage(currentUserOf.uid, 2, "9013", selectedUri)
  }

  private fun sendPrivateMessage(
    uid2: String, type: Int, orderId: String,
    selectedUri: Uri?
  ) {
    (presenter as Presenter).sendMessage(
        null, type, uid2, orderId,
        selectedUri!!
    )
  }

  /**
   * cameraFile is set before launching, so onActivityResult can use it when the result carries no
   * URI.
   */
  fun openCamera() {
    cameraFile = d0.a.a.a.v0.l.c1.b.q0()
    val intent = d0.a.a.a.v0.l.c1.b.s0(
        true, this.cameraFile
        , proxyActivity
    )
    startActivityForResult(intent, REQU_1)
  }

  /**
   * Requests the storage and camera groups together. The granted and denied outcomes each go to a
   * PermissionAction bound to this delegate.
   */
  fun requestStoragePermission() {
    val option = AndPermission.with(this).runtime()
    val request = option
        .permission(
            Permission.Group.STORAGE,
            Permission.Group.CAMERA
        )
    request.rationale(PermissionRationale() as Rationale<List<String>>)
    request.onGranted(PermissionAction(0, this))
    request.onDenied(PermissionAction(1, this))
    request.start()
  }

  /**
   * Appends the batch at the end. It scrolls to the last row when the batch holds a message whose
   * user uid equals the stored uid, or when this is the first non-empty batch; otherwise the
   * current position is kept.
   */
  private fun onMessagesLoaded(messageResp: List<ChatMsg>) {
    refreshLayout.finishRefresh()
    stateView.setViewState(MultiStateView.ViewState.CONTENT)
    if (!messageResp.isNullOrEmpty()) {
      adapter.addItems(messageResp)
      val myMsg = ArrayList<ChatMsg>()
      for (message in messageResp) {
        val uid2 = message.user?.uid
        if (uid2 == UserPreferences.getUid()) {
          myMsg.add(message)
        }
      }
      if (myMsg.isNotEmpty()) {
        chat_list.scrollToPosition(adapter.itemCount - 1)
      }
      if (isFirstLoad) {
        isFirstLoad = false
        chat_list.scrollToPosition(adapter.itemCount - 1)
        stateView.setViewState(MultiStateView.ViewState.CONTENT)
      }
    }

  }

  override fun onDestroyView() {
    (presenter as Presenter).detach()
    // Unbinds only if a binding was recorded, then clears the flag so a repeated call does
    // nothing.
    if (isServiceBound) {
      activity?.unbindService(serviceConnection)
      isServiceBound = false
    }
    super.onDestroyView()
  }

  // 私聊服务的Messenger
  private var serviceMessenger: Messenger? = null

  /**
   * Created on first use by ClickHandler kind 2 and dismissed in onSupportInvisible.
   */
  var inputDialog: ChatInputDialog? = null
}
