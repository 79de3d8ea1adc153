/*
 * Runs a bound Android service that opens a Scarlet WebSocket to a URL taken from the binding
 * intent and relays chat traffic between that socket and a client talking through a Messenger.
 * onCreate builds the Scarlet configuration from the service lifecycle combined with a
 * ChatRoomConnection over the injected repository, and onBind then uses that configuration to
 * create the ChatRoomApi. Client messages arrive in IncomingHandler: code 1 subscribes to the API
 * streams and forwards their results to the message's replyTo, while codes 2 and 3 push actions
 * out. onUnbind shuts the repository down and drops every subscription, so the required order is
 * onCreate, onBind, then message 1 before any results reach the client.
 */
package net.galsavo.gaming.main.mine.notice.privates.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import app.chatroom.ChatRoomApi
import app.privatechat.ui.ChatEventFilter
import app.privatechat.ui.EventLogConsumer
import app.privatechat.ui.MessageForwarder
import app.privatechat.ui.ShutUpNotifier
import app.privatechat.ui.StateLogConsumer
import app.privatechat.ui.WebSocketEventForwarder
import app.chat.service.ChatRoomConnection
import app.chat.service.ChatStateHolder
import com.tinder.scarlet.Lifecycle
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
import unnamed.ChatErrorLoggers
import java.util.Collections
import javax.inject.Inject

class PrivateChatService : BaseDaggerService() {
    /**
     * Holds the subscriptions that connect creates; clear() disposes them but leaves the container
     * usable for a later bind.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Its binder is what onBind returns, so every client Message is delivered to
     * IncomingHandler.handleMessage.
     */
    val messenger = Messenger(
        IncomingHandler()
    )

    /**
     * Assigned only in onBind, so a message handled before binding fails on access to this
     * lateinit property.
     */
    lateinit var service: ChatRoomApi

    /**
     * Written in onCreate and read in onBind, which depends on onCreate running first.
     */
    lateinit var config: Scarlet.Configuration

    /**
     * Must already be set when onCreate wraps it in ChatRoomConnection.
     */
    @Inject
   lateinit var repository: ChatStateHolder

    /**
     * Builds a new Request for the same fixed URL on every invoke, so each socket open targets
     * that one address.
     */
    class UrlRequestFactory(private val url: String) : () -> Request {
        override fun invoke(): Request {
            return Request.Builder().url(url).build()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        Logger.tag("PrivateChatService").debug("service onBind")
        super.onBind(intent)
        // A missing extra becomes an empty string instead of null.
        val privateUrl = intent.getStringExtra("PrivateChatService.args_private_url") ?: ""
        intent.getStringExtra("PrivateChatDelegate.args_private_chat_uid")
        val builder = OkHttpClient.Builder()

        val client = builder.build()
        val urlFactory = UrlRequestFactory(privateUrl)

        // Every shutdown this factory reports is GRACEFUL.
        val provider = { ShutdownReason.GRACEFUL }
        val okHttpAdapter = OkHttpWebSocket.SimpleRequestFactory(urlFactory, provider)

        val callAdapter = OkHttpWebSocket(client, okHttpAdapter)
        service = Scarlet(
            callAdapter,
            config!!
        ).create(ChatRoomApi::class.java)

        return messenger.binder
    }

    @SuppressLint("HandlerLeak")
    inner class IncomingHandler : Handler() {
        override fun handleMessage(msg: Message) {
            // 1: connect, 2: send, 3: refresh
            when (msg.what) {
                // The sender's replyTo becomes the destination for all forwarded stream results.
                1 -> {
                    Logger.tag("PrivateChatService").debug("private connected")
                    connect(msg.replyTo)
                }

                2 -> {
                    Logger.tag("PrivateChatService").debug("private msg send")
                    // Objects of any other type are ignored without notice, and the TextAction
                    // type argument is not checked by the cast.
                    if (msg.obj is SubscribeAction<*>) {
                        service.send(
                            msg.obj as SubscribeAction<TextAction>
                        )
                    }
                }
                // Takes the same path as code 2; only the log text differs.
                3 -> {
                    Logger.tag("PrivateChatService").debug("private msg refresh")
                    if (msg.obj is SubscribeAction<*>) {
                        service.send(
                            msg.obj as SubscribeAction<TextAction>
                        )
                    }
                }
                else -> super.handleMessage(msg)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Combining the lifecycles means the socket is opened only while the service is started
        // and ChatRoomConnection also allows it.
        val component = AndroidLifecycle.ofServiceStarted(application, this)
        val connections = arrayOf<Lifecycle>(
            ChatRoomConnection(repository)
        )
        val coreComponent = component.combineWith(*connections)
        val callAdapterFactories =
            Collections.singletonList(RxJava2StreamAdapterFactory())
        val converterFactories =
            Collections.singletonList(GsonMessageAdapter.Factory())
        config = Scarlet.Configuration(
            coreComponent, null, converterFactories, callAdapterFactories, false
        )
    }

    /**
     * The repository is shut down before the subscriptions are disposed.
     */
    override fun onUnbind(intent: Intent): Boolean {
        Logger.tag("PrivateChatService").debug("service onUnbind")
        repository.shutDown()
        disposables.clear()

        return super.onUnbind(intent)
    }

    /**
     * Each call adds five more subscriptions, so a second code 1 without an unbind in between
     * forwards every event twice.
     */
    private fun connect(replyTo: Messenger?) {
        repository.connect()

        // ON_ERROR_MISSING sends stream errors to RxJava's global error handler, and RequestMax
        // asks for an unbounded number of items.
        disposables.add(
            d0.a.a.a.v0.l.c1.b.y0(service.connectionState())
                .subscribe(
                    EventLogConsumer.INSTANCE, Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
                )
        )
        disposables.add(
            d0.a.a.a.v0.l.c1.b.y0(service.lifecycle())
                .subscribe(
                    StateLogConsumer.INSTANCE, Functions.ON_ERROR_MISSING,
                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
                )
        )

        // Shut-up results go back to the client through replyTo, and their errors go to a
        // dedicated logger.
        disposables.add(
            d0.a.a.a.v0.l.c1.b.y0(service.shutUpResults())
                .subscribe(
                    ShutUpNotifier<Any>(
                        replyTo
                    ), ChatErrorLoggers.shutUpErrors,
                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
                )
        )
        // Only socket events that pass ChatEventFilter are forwarded.
        disposables.add(
            d0.a.a.a.v0.l.c1.b.y0(
                service.socketEvents()
                    .filter(ChatEventFilter.INSTANCE)
            )
                .subscribe(
                    WebSocketEventForwarder<Any>(
                        replyTo
                    ), ChatErrorLoggers.socketErrors,
                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
                )
        )
        // Chat results are forwarded to the client through MessageForwarder.
        disposables.add(
            d0.a.a.a.v0.l.c1.b.y0(service.chatResults())
                .subscribe(
                    MessageForwarder<Any>(
                        replyTo
                    ), ChatErrorLoggers.chatErrors,
                    Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE
                )
        )
    }

}
