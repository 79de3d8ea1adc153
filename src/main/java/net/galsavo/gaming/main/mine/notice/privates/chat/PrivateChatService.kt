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
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.utils.BaseDaggerService
import o0.a.c0.b
import o0.a.f0.e.b.m
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ChatErrorLoggers
import java.util.Collections
import javax.inject.Inject
import y.b.a.e
import y.b.a.o

class PrivateChatService : BaseDaggerService() {
    val disposables: b = b()
    val messenger = Messenger(
        IncomingHandler()
    )

    lateinit var service: ChatRoomApi

    lateinit var config: o.b

    @Inject
   lateinit var repository: ChatStateHolder

    /**
     * Builds a new Request on every invoke, always for the same URL, so each connection attempt
     * gets its own request object.
     */
    class UrlRequestFactory(private val url: String) : () -> Request {
        override fun invoke(): Request {
            return Request.Builder().url(url).build()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        v0.a.a.a("PrivateChatService").a("service onBind")
        super.onBind(intent)
        // A missing extra becomes an empty string, and OkHttp's Request.Builder.url rejects that
        // with IllegalArgumentException when the factory is first invoked, not here.
        val privateUrl = intent.getStringExtra("PrivateChatService.args_private_url") ?: ""
        intent.getStringExtra("PrivateChatDelegate.args_private_chat_uid")
        val builder = OkHttpClient.Builder()

        val client = builder.build()
        val urlFactory = UrlRequestFactory(privateUrl)

        val provider = { y.b.a.a0.a.c }
        val okHttpAdapter = y.b.a.a0.c.a.f(urlFactory, provider)

        val callAdapter = y.b.a.a0.c.a(client, okHttpAdapter)
        // Reads config, which onCreate sets, so binding relies on onCreate having run first.
        service = o(
            callAdapter,
            config!!
        ).a(ChatRoomApi::class.java)

        return messenger.binder
    }

    @SuppressLint("HandlerLeak")
    inner class IncomingHandler : Handler() {
        override fun handleMessage(msg: Message) {
            // 1: connect, 2: send, 3: refresh
            when (msg.what) {
                1 -> {
                    v0.a.a.a("PrivateChatService").a("private connected")
                    connect(msg.replyTo)
                }

                // Codes 2 and 3 do the same thing. A message whose obj is not a SubscribeAction is
                // dropped without any reply.
                2 -> {
                    v0.a.a.a("PrivateChatService").a("private msg send")
                    if (msg.obj is SubscribeAction<*>) {
                        // Only the outer type is checked, so the TextAction type argument in the
                        // cast is unchecked.
                        service.send(
                            msg.obj as SubscribeAction<TextAction>
                        )
                    }
                }
                3 -> {
                    v0.a.a.a("PrivateChatService").a("private msg refresh")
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
        val component = y.b.a.v.d.a.a(application, this)
        val connections = arrayOf<e>(
            ChatRoomConnection(repository)
        )
        val coreComponent = component.a(*connections)
        val callAdapterFactories =
            Collections.singletonList(y.b.a.w.b.a.a())
        val converterFactories =
            Collections.singletonList(y.b.a.y.b.c())
        config = o.b(
            coreComponent, null, converterFactories, callAdapterFactories, false, 18
        )
    }

    override fun onUnbind(intent: Intent): Boolean {
        v0.a.a.a("PrivateChatService").a("service onUnbind")
        // The repository is shut down before super.onUnbind runs.
        repository.shutDown()
        disposables.d()

        return super.onUnbind(intent)
    }

    private fun connect(replyTo: Messenger?) {
        // The repository is connected before any stream below is subscribed.
        repository.connect()

        disposables.b(
            d0.a.a.a.v0.l.c1.b.y0(service.connectionState())
                .p(
                    EventLogConsumer, o0.a.f0.b.a.e,
                    o0.a.f0.b.a.c, m.INSTANCE
                )
        )
        disposables.b(
            d0.a.a.a.v0.l.c1.b.y0(service.lifecycle())
                .p(
                    StateLogConsumer, o0.a.f0.b.a.e,
                    o0.a.f0.b.a.c, m.INSTANCE
                )
        )

        // These three subscriptions report back through replyTo, which may be null when the client
        // sets no reply messenger.
        disposables.b(
            d0.a.a.a.v0.l.c1.b.y0(service.shutUpResults())
                .p(
                    ShutUpNotifier(
                        replyTo
                    ), ChatErrorLoggers.shutUpErrors,
                    o0.a.f0.b.a.c, m.INSTANCE
                )
        )
        // Only socket events are filtered through ChatEventFilter before they are forwarded.
        disposables.b(
            d0.a.a.a.v0.l.c1.b.y0(
                service.socketEvents()
                    .g(ChatEventFilter)
            )
                .p(
                    WebSocketEventForwarder(
                        replyTo
                    ), ChatErrorLoggers.socketErrors,
                    o0.a.f0.b.a.c, m.INSTANCE
                )
        )
        disposables.b(
            d0.a.a.a.v0.l.c1.b.y0(service.chatResults())
                .p(
                    MessageForwarder(
                        replyTo
                    ), ChatErrorLoggers.chatErrors,
                    o0.a.f0.b.a.c, m.INSTANCE
                )
        )
    }

}
