/*
 * Runs a bound Android service that holds a Scarlet WebSocket chat connection and talks to its
 * clients through a Messenger. onCreate builds the shared Scarlet configuration. onBind reads the
 * chat URL and match id from the intent, creates the ChatRoomApi from that configuration and
 * returns the Messenger's binder. Clients then send numbered Messages: code 1 connects and
 * subscribes to the connection's streams, and codes 2 and 3 send actions. onUnbind shuts the
 * repository down and disposes every subscription that code 1 added.
 */
package net.galsavo.gaming.main.match.service

import android.annotation.SuppressLint
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import app.chat.service.ChatContentFilter
import app.chat.service.ChatEventLogger
import app.chat.service.ChatMessageForwarder
import app.chat.service.ChatMessengerSender
import app.chat.service.ChatRoomConnection
import app.chat.service.ChatStateHolder
import app.chat.service.ChatStateLogger
import app.chat.service.ShutUpNotifier
import app.chatroom.ChatRoomApi
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.ShutdownReason
import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import javax.inject.Inject
import logging.Logger
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.utils.BaseDaggerService
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ChatRoomErrorConsumer
import java.util.Collections

class ChatRoomService : BaseDaggerService() {
    /**
     * Holds the stream subscriptions made for a connect message; onUnbind clears it, which
     * disposes them and leaves the container usable for a later bind.
     */
    private val disposables = CompositeDisposable()
    private var matchId: String? = ""
    /**
     * Created anew in each onBind, so message codes 2 and 3 can only work after a client has
     * bound.
     */
    lateinit var roomService: ChatRoomApi
    /**
     * Built once in onCreate and reused by every onBind, which relies on the service lifecycle
     * running onCreate first.
     */
    lateinit var config: Scarlet.Configuration
    private val messenger =
        Messenger(IncomingMessageHandler())

    @Inject
    lateinit var repository: ChatStateHolder

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        Logger.tag("ChatRoomService").debug("service onBind()")
        val url = intent.getStringExtra("ARGS_CHAT_URL")
        matchId = intent.getStringExtra("ARGS_MATCH_ID")
        Logger.tag("ChatRoomService").debug("service mid=$matchId")
        Logger.tag("ChatRoomService").debug("onBind url: $url")
        val okHttpClient = OkHttpClient.Builder()
            .build()
        // The request factory reads url inside its lambda, so the binding intent must carry
        // ARGS_CHAT_URL; the shutdown reason it gives is always GRACEFUL.
        val protocol = OkHttpWebSocket(okHttpClient,
            OkHttpWebSocket.SimpleRequestFactory(
                { Request.Builder().url(url!!).build() },
                { ShutdownReason.GRACEFUL }
            )
        )
        // Ties ChatRoomApi to this socket and to the lifecycle held in config, so the connection
        // opens and closes with that lifecycle rather than with this call.
        roomService = Scarlet(protocol, config).create(ChatRoomApi::class.java)
        return messenger.binder
    }

    override fun onCreate() {
        // repository is used right after this call, so injection must be complete by the time
        // super.onCreate() returns.
        super.onCreate()
        val lifecycle = AndroidLifecycle.ofServiceStarted(application, this)
        // With combined lifecycles the socket is started only while both the service is started
        // and ChatRoomConnection, built over the repository, is started.
        val core =
            lifecycle.combineWith(ChatRoomConnection(repository))
        val converters = java.util.Collections.singletonList(
            GsonMessageAdapter.Factory()
        )
        val interceptors =
            Collections.singletonList(RxJava2StreamAdapterFactory())
        config = Scarlet.Configuration(core, null, converters, interceptors, false)
    }

    override fun onDestroy() {
        Logger.tag("ChatRoomService").debug("service onDestroy")
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.tag("ChatRoomService").debug("service onUnbind")
        // Undoes message code 1: the repository is shut down and clear disposes every stream
        // subscription that code added.
        repository.shutDown()
        disposables.clear()
        return super.onUnbind(intent)
    }

    override fun unbindService(conn: ServiceConnection?) {
        Logger.tag("ChatRoomService").debug("service unbindService")
        super.unbindService(conn)
    }

    @SuppressLint("HandlerLeak")
    inner class IncomingMessageHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> {
                    Logger.tag("ChatRoomService").debug("service connected: ${msg.obj}")
                    repository.connect()
                    // each subscription reports back to the client that sent the connect message
                    msg.replyTo.run {
                        // Each stream is subscribed with RequestMax, which asks for unbounded
                        // demand; these first two only log and have no dedicated error handler.
                        disposables.add(
                            d0.a.a.a.v0.l.c1.b.y0(roomService.connectionState())
                                .subscribe(ChatEventLogger.INSTANCE, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
                        )
                        disposables.add(
                            d0.a.a.a.v0.l.c1.b.y0(roomService.lifecycle())
                                .subscribe(ChatStateLogger.INSTANCE, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
                        )
                        disposables.add(
                            d0.a.a.a.v0.l.c1.b.y0(roomService.shutUpResults())
                                .subscribe(
                                    ShutUpNotifier<Any>(this),
                                    ChatRoomErrorConsumer.FIRST,
                                    Functions.EMPTY_ACTION,
                                    FlowableInternalHelper.RequestMax.INSTANCE
                                )
                        )
                        // Only socket events that pass ChatContentFilter reach
                        // ChatMessengerSender.
                        disposables.add(
                            d0.a.a.a.v0.l.c1.b.y0(roomService.socketEvents().filter(ChatContentFilter.INSTANCE))
                                .subscribe(
                                    ChatMessengerSender<Any>(this),
                                    ChatRoomErrorConsumer.SECOND,
                                    Functions.EMPTY_ACTION,
                                    FlowableInternalHelper.RequestMax.INSTANCE
                                )
                        )
                        disposables.add(
                            d0.a.a.a.v0.l.c1.b.y0(roomService.chatResults())
                                .subscribe(
                                    ChatMessageForwarder<Any>(this),
                                    ChatRoomErrorConsumer.THIRD,
                                    Functions.EMPTY_ACTION,
                                    FlowableInternalHelper.RequestMax.INSTANCE
                                )
                        )
                    }
                }
                2 -> {
                    Logger.tag("ChatRoomService").debug("service msg send: ${msg.obj}")
                    // An obj of any other type is ignored; type erasure means the cast cannot
                    // check that the action carries a TextAction.
                    if (msg.obj is SubscribeAction<*>) roomService.send(msg.obj as SubscribeAction<TextAction>)
                }
                3 -> {
                    Logger.tag("ChatRoomService").debug("service msg refresh: ${msg.obj}")
                    // Identical to code 2 apart from the log text.
                    if (msg.obj is SubscribeAction<*>) roomService.send(msg.obj as SubscribeAction<TextAction>)
                }
                else -> {
                    super.handleMessage(msg)
                }
            }
        }
    }
}
