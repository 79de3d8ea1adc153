/*
 * Shows a chat room as a scrolling list of messages fed by a presenter over a socket. On a fresh
 * start, onLazyInitView subscribes the presenter's consumers to its api streams and sends a
 * "/link/survived/" action. When the socket opens, onSocketOpened sends a login action and clears
 * the list. Results return through the ChatRoomView callbacks: showChatContent appends new
 * messages at the bottom and tracks an unread badge, while showLimits prepends older ones
 * requested by pull-to-refresh. The messages list is also the adapter's items, so every change to
 * it is followed by a matching adapter notify call.
 */
package net.galsavo.gaming.main.circle.chat.room

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.kennyc.view.MultiStateView

import app.chatroom.ChatRoomMarker
import app.chatroom.ChatRoomView
import app.chatroom.ChatRoomPresenter
import app.chatroom.ChatResultConsumer
import app.chatroom.ListErrorConsumer
import app.chatroom.ConnectionStateConsumer
import app.chatroom.ConnectErrorConsumer
import app.chatroom.ShutUpResultConsumer
import app.chatroom.SubscribeErrorConsumer
import app.chatroom.SocketEventConsumer
import app.chatroom.SocketErrorConsumer
import app.chatroom.MyChatMsgBinder
import app.chatroom.OtherChatMsgBinder
import app.chatroom.UserSessionState

import app.betting.dialog.CommentDialog
import app.betting.dialog.SelectableAdapter

import app.generated.binding.UserPreferences

import app.bus.ToastHelper

import logging.Logger

import d0.a.a.a.v0.l.c1.b

import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_chatroom.*

import net.galsavo.gaming.R
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate
import net.galsavo.gaming.data.entities.ChatMsg
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.login.LoginDelegate
import net.galsavo.gaming.main.MainDelegate

/** A simple [Fragment] subclass. */
class ChatRoomDelegate : BaseAppCompatDelegate(),
    ChatRoomView, CommentDialog.SendListener, CommentDialog.CancelListener {
  /**
   * Counts messages appended while the list was not at the bottom; it is reset to 0 when the user
   * reaches the bottom or taps the badge.
   */
  private var unreadCount = 0
  /**
   * Starts false so the first non-empty batch always jumps to the end; afterwards later batches
   * jump only if the list is already at the bottom.
   */
  private var autoScroll = false
  /**
   * Falls back to "3" when the argument is absent; arguments must be set, or the first read
   * throws.
   */
  private val roomType by lazy { arguments!!.getString("ARGS_ROOM_TYPE", "3") }
  private val roomEndTime by lazy { arguments!!.getString("ARGS_ROOM_ENDTIME", "") }
  @Inject lateinit var presenter: ChatRoomMarker
  @Inject lateinit var toast: ToastHelper
  private val messages = mutableListOf<ChatMsg>()
  private val adapter = SelectableAdapter()
  override fun getLayoutId() = R.layout.delegate_chat_room
  override fun onLazyInitView(savedInstanceState: Bundle?) {
    // Runs only when there is no saved state, so a restored view makes no new subscriptions and
    // sends no initial action.
    if (savedInstanceState == null) {
      val action = SubscribeAction("/link/survived/",
          TextAction(System.currentTimeMillis().toString()))
      // The injected marker must be a ChatRoomPresenter, or this cast throws ClassCastException.
      val chatPresenter = presenter as ChatRoomPresenter
      // Each subscription is added to the presenter's disposables, so they share the presenter's
      // lifetime rather than this view's.
      chatPresenter.disposables.add(
          b.y0(chatPresenter.api.chatResults())
              .subscribe(ChatResultConsumer<Any>(chatPresenter), ListErrorConsumer<Any>(chatPresenter))
      )
      chatPresenter.disposables.add(
          b.y0(chatPresenter.api.connectionState())
              .subscribe(ConnectionStateConsumer<Any>(chatPresenter), ConnectErrorConsumer<Any>(chatPresenter))
      )
      chatPresenter.disposables.add(
          chatPresenter.api.shutUpResults()
              .subscribeOn(Schedulers.io())
              .subscribe(ShutUpResultConsumer<Any>(chatPresenter), SubscribeErrorConsumer<Any>(chatPresenter))
      )
      chatPresenter.sendAction(action)
      chatPresenter.disposables.add(
          b.y0(chatPresenter.api.socketEvents())
              .subscribe(SocketEventConsumer<Any>(chatPresenter), SocketErrorConsumer<Any>(chatPresenter))
      )
    }
  }

  override fun onSocketOpened() {
    val action = SubscribeAction("/member/login/",
        TextAction(System.currentTimeMillis().toString(), cookie = UserPreferences.getCookies()))
    (presenter as ChatRoomPresenter).sendAction(action)
    // After login the whole list is emptied, and notifyDataSetChanged keeps the adapter, which
    // holds this same list, in step.
    messages.clear()
    adapter.notifyDataSetChanged()
  }

  /**
   * Detaching before super.onDestroyView drops the presenter's link to this view while its widgets
   * still exist.
   */
  override fun onDestroyView() {
    (presenter as ChatRoomPresenter).detachView()
    super.onDestroyView()
  }

  override fun initView(
    view: View,
    savedInstanceState: Bundle?
  ) {
    (presenter as ChatRoomPresenter).attachView(this)

    // Only pull-down is enabled; it loads older messages, and there is no load-more at the bottom.
    refreshLayout.apply {
      setEnableRefresh(true)
      setEnableLoadMore(false)
    }

    recycler.apply {
      itemAnimator = null
      // Items whose user id equals the logged-in user's id use MyChatMsgBinder; all others,
      // including a null user, use OtherChatMsgBinder.
      this@ChatRoomDelegate.adapter.register(ChatMsg::class.java as Class<Any>)
          .to(OtherChatMsgBinder(), MyChatMsgBinder())
          .withKotlinClassLinker { _, item ->
            when ((item as ChatMsg).user?.id) {
              UserPreferences.getUserId() -> MyChatMsgBinder::class
              else -> OtherChatMsgBinder::class
            }
          }
      adapter = this@ChatRoomDelegate.adapter
      this@ChatRoomDelegate.adapter.items = messages

      addOnScrollListener(object :
          RecyclerView.OnScrollListener() {
        override fun onScrolled(
          recyclerView: RecyclerView,
          dx: Int,
          dy: Int
        ) {
          // When the list cannot scroll further down, the bottom is visible, so nothing is unread.
          if (recycler.canScrollVertically(1).not()) {
            unreadCount = 0
            unReadCount.visibility =
                View.GONE
          }
        }
      })
    }

    // Pulling down loads the messages older than the first one shown
    refreshLayout.setOnRefreshListener {
      // With no messages there is no oldest id to page from, so the spinner stops at once.
      if (messages.isEmpty()) {
        refreshLayout.finishRefresh()
        return@setOnRefreshListener
      }
      // mid is the oldest shown message's id; the reply arrives in showLimits, which also ends the
      // refresh.
      val action = SubscribeAction("/link/limits/",
          TextAction(System.currentTimeMillis().toString(), mid = messages.first().id,
              cookie = UserPreferences.getCookies()))
      (presenter as ChatRoomPresenter).sendAction(action)
    }

    when (roomType) {
      "0" -> {

      }

      "1" -> {
        val endTime = roomEndTime
      }

      "2" -> {

      }

      "3" -> {

      }
    }

    unReadCount.setOnClickListener {
      unreadCount = 0
      unReadCount.visibility = View.GONE
      // With 20 items this scrolls to index 19, the newest message.
      recycler.smoothScrollToPosition(adapter.itemCount - 1)
    }
  }

  /**
   * Requires this delegate to sit three fragments below a MainDelegate; otherwise a !! or the cast
   * throws.
   */
  override fun onUnauthorized() {
    (parentFragment!!.parentFragment!!.parentFragment
        as MainDelegate)
        .supportDelegate.start(LoginDelegate())
  }

  override fun showChatContent(chatMsgs: List<ChatMsg>?) {
    // Content is shown first, then replaced by EMPTY when the batch is null or empty.
    stateView.viewState = MultiStateView.ViewState.CONTENT

    if (chatMsgs?.isNotEmpty() == true) {
      Logger.tag(this::class.java.simpleName).debug("items size: ${messages.size} adapter count: ${adapter.itemCount}")
      messages += chatMsgs
      // With 10 existing and 3 new messages, size is 13, so the insert is reported at index 10
      // with count 3.
      adapter.notifyItemRangeInserted(messages.size - chatMsgs.size, chatMsgs.size)

      if (autoScroll) {
        // If the user has scrolled up, new messages raise the badge count instead of moving the
        // list.
        if (recycler.canScrollVertically(1)) {
          unreadCount += chatMsgs.size
          unReadCount.text = "$unreadCount"
          unReadCount.visibility = View.VISIBLE
        } else {
          unReadCount.visibility = View.GONE
          recycler.scrollToPosition(adapter.itemCount - 1)
        }
      } else {
        recycler.scrollToPosition(adapter.itemCount - 1)
        // This branch runs only while autoScroll is false, so the flip happens just once, to true.
        autoScroll = autoScroll.not()
      }
    } else {
      stateView.viewState = MultiStateView.ViewState.EMPTY
    }
  }

  override fun onSupportVisible() {
    super.onSupportVisible()
    (presenter as ChatRoomPresenter).session.sessionState.onNext(UserSessionState.COME_BACK)
  }

  override fun showLimits(limits: List<ChatMsg>?) {
    if (limits?.isNotEmpty() == true) {
      // Older messages go in at index 0, so the first item stays the oldest and the next refresh
      // pages from it.
      messages.addAll(0, limits)
      adapter.notifyItemRangeInserted(0, limits.size)
    }
    // Runs whether or not messages came back, so the spinner stops on every reply.
    refreshLayout.finishRefresh()
  }

  override fun showShutUp(
    hours: String,
    typeId: String
  ) {
    when (hours) {
      "0" -> {

      }

      "1" -> {

      }

      "2" -> {

      }

      "3" -> {

      }
    }
  }

  override fun showStatus(status: String) {
    Logger.tag(this::class.java.simpleName).debug(status)
  }

  override fun onSend(inputContent: String) {
    // Only a zero-length input is refused with a toast; text of spaces alone is still sent.
    if (inputContent.isNotEmpty()) {
      val action = SubscribeAction("/member/news/",
          TextAction(System.currentTimeMillis().toString(), body = inputContent,
              cookie = UserPreferences.getCookies()))
      (presenter as ChatRoomPresenter).sendAction(action)
    } else {
      toast.showCenteredToast(getString(R.string.txt_msg_not_empty))
    }
  }

  override fun onCancel2() {

  }
}
