/*
 * Runs a Scarlet WebSocket client inside a bound service and lets clients drive it through a
 * Messenger. onCreate builds the Scarlet configuration, and onBind then uses that configuration to
 * build the OkHttp socket and the MainRepository, so the configuration must exist before the first
 * bind. A client sends what=1 to connect and start forwarding socket events and incoming messages
 * to its replyTo Messenger, and what=2 to send a subscribe action over the socket. onUnbind shuts
 * down the shared ChatStateHolder and disposes every forwarding subscription.
 */
package net.galsavo.gaming.main

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import app.chat.service.ChatRoomConnection
import app.chat.service.ChatStateHolder
import app.main.EventLogConsumer
import app.main.MainRepository
import app.main.MessageForwarder
import app.main.StateLogConsumer
import app.main.WebSocketEventFilter
import app.main.WebSocketEventForwarder
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.lifecycle.android.AndroidLifecycle
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.ShutdownReason
import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableInternalHelper
import logging.Logger
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.utils.BaseDaggerService
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.MainServiceErrorLogger

class MainService : BaseDaggerService() {
    /**
     * Collects the subscriptions made for what=1; clearing it in onUnbind stops forwarding to a
     * client that has gone away, and the container stays usable for the next bind.
     */
    private val disposables = CompositeDisposable()
    /**
     * Shared by the Scarlet lifecycle (through ChatRoomConnection in onCreate) and the handler,
     * which calls connect() on what=1 and shutDown() on unbind.
     */
    private val socketManager = ChatStateHolder()
    /**
     * Assigned in onBind before the binder is returned, so the handler can only run after it is
     * set.
     */
    private lateinit var service: MainRepository

    override fun onBind(intent: Intent?): IBinder? {
        Logger.tag("MainService").debug("service onBind")
        super.onBind(intent)
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
        // Every connection request targets the main socket address, and GRACEFUL is the shutdown
        // reason used when the socket is closed.
        val webSocketFactory = OkHttpWebSocket(client, OkHttpWebSocket.SimpleRequestFactory({
            Request.Builder()
                .url(app.di.ServerAddresses.mainSocket())
                .build()
        }, { ShutdownReason.GRACEFUL }))
        // Relies on config from onCreate; the RxJava2 stream adapter is what lets the observe*
        // methods be subscribed to as Flowables below.
        service = Scarlet(webSocketFactory, config).create(MainRepository::class.java)
        return messenger.binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        Logger.tag("MainService").debug("service onUnbind")
        // The socket state is shut down first, and then all event and message forwarders are
        // disposed.
        socketManager.shutDown()
        disposables.clear()
        return super.onUnbind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        // The combined lifecycle lets the socket open only while the service is started and
        // ChatRoomConnection allows it; the backoff strategy is left null and Gson converts the
        // messages.
        config = Scarlet.Configuration(
            AndroidLifecycle.ofServiceStarted(application, this).combineWith(ChatRoomConnection(socketManager)),
            null,
            listOf(GsonMessageAdapter.Factory()),
            listOf(RxJava2StreamAdapterFactory()),
            false
        )
    }

    private lateinit var config: Scarlet.Configuration

    /**
     * Messages from bound clients arrive in handleMessage on the looper of the thread that built
     * this Handler.
     */
    private val messenger = Messenger(
        @SuppressLint("HandlerLeak") object : Handler() {

            override fun handleMessage(msg: Message) {
                // Only codes 1 and 2 are handled here; other codes go to the default Handler
                // behaviour.
                when (msg.what) {

                    // 连接 websocket 并订阅事件
                    1 -> {
                        // Each forwarder below replies to this Messenger, so a later what=1 from
                        // another client adds a new set of four subscriptions without removing the
                        // earlier ones.
                        val replyTo = msg.replyTo // 记录客户端的地址
                        socketManager.connect() // websocket 连接

                        // 监听 log
                        d0.a.a.a.v0.l.c1.b.y0(service.observeEvent())
                            .subscribe(EventLogConsumer.INSTANCE, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
                            .also(disposables::add)

                        // 监听状态
                        d0.a.a.a.v0.l.c1.b.y0(service.observeState())
                            .subscribe(StateLogConsumer.INSTANCE, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE)
                            .also(disposables::add)

                        // websocket 回调
                        d0.a.a.a.v0.l.c1.b.y0(service.observeWebSocketEvent().filter(WebSocketEventFilter.INSTANCE))
                            .subscribe(
                                WebSocketEventForwarder<Any>(replyTo),
                                MainServiceErrorLogger.defaultInstance,
                                Functions.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE
                            )
                            .also(disposables::add)

                        // 消息回调
                        d0.a.a.a.v0.l.c1.b.y0(service.observeMessage())
                            .subscribe(
                                MessageForwarder<Any>(replyTo),
                                MainServiceErrorLogger.secondaryInstance,
                                Functions.EMPTY_ACTION,
                                FlowableInternalHelper.RequestMax.INSTANCE
                            )
                            .also(disposables::add)
                    }

                    // 发送消息
                    2 -> {
                        // The client must put a SubscribeAction<TextAction> in obj; any other type
                        // throws ClassCastException here.
                        val message = msg.obj as SubscribeAction<TextAction>
                        service.subscribe(message)
                    }
                    else -> super.handleMessage(msg)
                }
            }
        }
    )
}
