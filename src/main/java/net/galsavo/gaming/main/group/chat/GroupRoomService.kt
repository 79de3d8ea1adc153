/*
 * A bound Android service that keeps one group chat websocket, built with Scarlet over OkHttp, and
 * is driven by clients through a Messenger. onCreate builds the Scarlet configuration once, and
 * each onBind reads the chat URL from the intent, builds a new socket and ChatRoomApi, and returns
 * the Messenger's binder. Incoming messages either subscribe to the room's streams or send a
 * SubscribeAction. Subscribing forwards shut-up results, filtered socket events and chat messages
 * to the sender's replyTo Messenger. The service field is set in onBind, so the handler can only
 * use it after a bind has run. onUnbind shuts the repository down and clears every subscription.
 */
package net.galsavo.gaming.main.group.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import app.chatroom.ChatRoomApi
import app.chat.message.ChatMessageConsumer
import app.chat.message.EventLogConsumer
import app.chat.message.ShutUpConsumer
import app.chat.message.StateLogConsumer
import app.chat.message.WebSocketEventConsumer
import app.chat.message.WebSocketEventFilter
import app.chat.service.ChatStateHolder
import app.chat.service.ChatRoomConnection as ChatStateLifecycle
import app.generated.binding.applySchedulers
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.ShutdownReason
import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket
import io.reactivex.disposables.CompositeDisposable
import logging.Logger
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.utils.BaseDaggerService
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.GroupRoomErrorConsumer
import javax.inject.Inject

class GroupRoomService : BaseDaggerService() {

    @Inject
    lateinit var repository: ChatStateHolder

    /**
     * This holds every stream subscription made by subscribeGroup, and all of them are cleared
     * together in onUnbind.
     */
    private val disposables = CompositeDisposable()

    /**
     * A Handler built with no Looper uses the looper of the thread that creates the service, so
     * client messages are handled on that thread.
     */
    private val messenger = Messenger(IncomingHandler())

    private lateinit var service: ChatRoomApi

    private lateinit var config: Scarlet.Configuration

    @SuppressLint("HandlerLeak")
    internal inner class IncomingHandler : Handler() {

        override fun handleMessage(msg: Message) {
            // Codes 1 and 4 both subscribe, and codes 2 and 3 both send. For example, what=2 with
            // a SubscribeAction in obj is written to the socket, while any other obj is dropped
            // without notice.
            when (msg.what) {
                1 -> {
                    Logger.tag("GroupRoomService").debug("group connected")
                    // Each call adds a further set of subscriptions, and earlier ones stay in
                    // disposables until unbind.
                    subscribeGroup(this@GroupRoomService, msg.replyTo)
                }
                2 -> {
                    Logger.tag("GroupRoomService").debug("group msg send")
                    val msgBuf = msg.obj
                    if (msgBuf is SubscribeAction<*>) {
                        // Generics are erased at runtime, so only the SubscribeAction class is
                        // checked, not its TextAction type argument.
                        service.send(msgBuf as SubscribeAction<TextAction>)
                    }
                }
                3 -> {
                    Logger.tag("GroupRoomService").debug("group msg refresh")
                    val msgBuf = msg.obj
                    if (msgBuf is SubscribeAction<*>) {
                        service.send(msgBuf as SubscribeAction<TextAction>)
                    }
                }
                4 -> {
                    Logger.tag("GroupRoomService").debug("active group")
                    subscribeGroup(this@GroupRoomService, msg.replyTo)
                }
                else -> super.handleMessage(msg)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // The socket's lifecycle combines the service-started lifecycle with one built on the
        // repository, so connection state depends on both. Gson encodes the messages and the
        // streams are exposed as RxJava2 types.
        config = Scarlet.Configuration(
            AndroidLifecycle.ofServiceStarted(application, this)
                .combineWith(ChatStateLifecycle(repository)),
            null,
            listOf(GsonMessageAdapter.Factory()),
            listOf(RxJava2StreamAdapterFactory()),
            false
        )
    }

    override fun onBind(intent: Intent): IBinder? {
        Logger.tag("GroupRoomService").debug("service onBind")
        super.onBind(intent)

        // A missing URL becomes an empty string, which OkHttp's Request.Builder.url rejects with
        // IllegalArgumentException when the request is built.
        val url = intent.getStringExtra("GroupRoomService.args_chat_url") ?: ""
        val token = intent.getStringExtra("GroupChatDelegate.args_group_id")

        val client = OkHttpClient.Builder()
            .build()
        // The request factory runs for each connection attempt and always reports a graceful
        // shutdown reason.
        val protocol = OkHttpWebSocket(client, OkHttpWebSocket.SimpleRequestFactory({
            Request.Builder()
                .url(url)
                .build()
        }, { ShutdownReason.GRACEFUL }))

        // Each bind creates a new Scarlet and ChatRoomApi, replacing the service used by the
        // handler.
        service = Scarlet(protocol, config)
            .create(ChatRoomApi::class.java)

        return messenger.binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.tag("GroupRoomService").debug("service onUnbind")
        // The repository is shut down before the stream subscriptions are cleared.
        repository.shutDown()
        disposables.clear()
        return super.onUnbind(intent)
    }

    companion object {

        /**
         * 订阅聊天室
         */
        fun subscribeGroup(service: GroupRoomService, replyTo: Messenger) {
            // The repository connects first, and it also backs the combined lifecycle set up in
            // onCreate.
            service.repository.connect()

            // Connection state and lifecycle events are only logged, and these two subscriptions
            // have no error consumer.
            var disposable = service.service.connectionState()
                .applySchedulers()
                .subscribe(EventLogConsumer.INSTANCE)
            service.disposables.add(disposable)

            disposable = service.service.lifecycle()
                .applySchedulers()
                .subscribe(StateLogConsumer.INSTANCE)
            service.disposables.add(disposable)

            // Each forwarded stream has its own error consumer, so the three streams can report
            // failures separately.
            disposable = service.service.shutUpResults()
                .applySchedulers()
                .subscribe(ShutUpConsumer<Any>(replyTo), GroupRoomErrorConsumer.FIRST)
            service.disposables.add(disposable)

            // Socket events pass WebSocketEventFilter before they reach replyTo.
            disposable = service.service.socketEvents()
                .filter(WebSocketEventFilter.INSTANCE)
                .applySchedulers()
                .subscribe(WebSocketEventConsumer<Any>(replyTo), GroupRoomErrorConsumer.SECOND)
            service.disposables.add(disposable)

            disposable = service.service.chatResults()
                .applySchedulers()
                .subscribe(ChatMessageConsumer<Any>(replyTo), GroupRoomErrorConsumer.THIRD)
            service.disposables.add(disposable)
        }
    }
}
