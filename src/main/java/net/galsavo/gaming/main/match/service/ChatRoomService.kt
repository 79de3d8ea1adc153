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
import javax.inject.Inject
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.utils.BaseDaggerService
import o0.a.c0.b
import o0.a.f0.e.b.m
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.ChatRoomErrorConsumer
import y.b.a.o
import java.util.Collections

class ChatRoomService : BaseDaggerService() {
    private val disposables = b()
    /**
     * This becomes null if the bind intent lacks ARGS_MATCH_ID; it is only logged.
     */
    private var matchId: String? = ""
    lateinit var roomService: ChatRoomApi
    lateinit var config: o.b
    private val messenger =
        Messenger(IncomingMessageHandler())

    @Inject
    lateinit var repository: ChatStateHolder

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        v0.a.a.a("ChatRoomService").a("service onBind()")
        val url = intent.getStringExtra("ARGS_CHAT_URL")
        matchId = intent.getStringExtra("ARGS_MATCH_ID")
        v0.a.a.a("ChatRoomService").a("service mid=$matchId")
        v0.a.a.a("ChatRoomService").a("onBind url: $url")
        val okHttpClient = OkHttpClient.Builder()
            .build()
        val protocol = y.b.a.a0.c.a(okHttpClient,
            y.b.a.a0.c.a.f_2(
                { Request.Builder().url(url!!).build() },
                { y.b.a.a0.a.c }
            )
        )
        // roomService is rebuilt from each bind's URL. The handler only receives messages through
        // the binder returned below, so roomService is set before any message uses it.
        roomService = o(protocol, config).a(ChatRoomApi::class.java)
        return messenger.binder
    }

    /**
     * Android runs this before onBind, so config is already built when onBind hands it to the API
     * factory.
     */
    override fun onCreate() {
        super.onCreate()
        val lifecycle = y.b.a.v.d.a.a(application, this)
        val core =
            lifecycle.a(ChatRoomConnection(repository))
        val converters = java.util.Collections.singletonList(
            y.b.a.y.b.c()
        )
        val interceptors =
            Collections.singletonList(y.b.a.w.b.a.a_2())
        config = o.b(core, converters = converters, interceptors = interceptors)
    }

    override fun onDestroy() {
        v0.a.a.a("ChatRoomService").a("service onDestroy")
        super.onDestroy()
    }

    override fun onUnbind(intent: Intent?): Boolean {
        v0.a.a.a("ChatRoomService").a("service onUnbind")
        // Teardown happens here, not in onDestroy. Everything set up by connect messages ends when
        // the last client unbinds.
        repository.shutDown()
        disposables.d()
        return super.onUnbind(intent)
    }

    override fun unbindService(conn: ServiceConnection?) {
        v0.a.a.a("ChatRoomService").a("service unbindService")
        super.unbindService(conn)
    }

    @SuppressLint("HandlerLeak")
    inner class IncomingMessageHandler : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // Each what=1 message adds five more subscriptions for its replyTo. They are kept
                // until onUnbind, so a second connect message adds another five.
                1 -> {
                    v0.a.a.a("ChatRoomService").a("service connected: ${msg.obj}")
                    repository.connect()
                    // each subscription reports back to the client that sent the connect message
                    msg.replyTo.run {
                        disposables.b(
                            d0.a.a.a.v0.l.c1.b.y0(roomService.connectionState())
                                .p(ChatEventLogger.INSTANCE, o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE)
                        )
                        disposables.b(
                            d0.a.a.a.v0.l.c1.b.y0(roomService.lifecycle())
                                .p(ChatStateLogger.INSTANCE, o0.a.f0.b.a.e, o0.a.f0.b.a.c, m.INSTANCE)
                        )
                        disposables.b(
                            d0.a.a.a.v0.l.c1.b.y0(roomService.shutUpResults())
                                .p(
                                    ShutUpNotifier(this),
                                    ChatRoomErrorConsumer.shutUpResultsError,
                                    o0.a.f0.b.a.c,
                                    m.INSTANCE
                                )
                        )
                        disposables.b(
                            d0.a.a.a.v0.l.c1.b.y0(roomService.socketEvents().g(ChatContentFilter.INSTANCE))
                                .p(
                                    ChatMessengerSender(this),
                                    ChatRoomErrorConsumer.socketEventsError,
                                    o0.a.f0.b.a.c,
                                    m.INSTANCE
                                )
                        )
                        disposables.b(
                            d0.a.a.a.v0.l.c1.b.y0(roomService.chatResults())
                                .p(
                                    ChatMessageForwarder(this),
                                    ChatRoomErrorConsumer.chatResultsError,
                                    o0.a.f0.b.a.c,
                                    m.INSTANCE
                                )
                        )
                    }
                }
                // Codes 2 and 3 differ only in the log label; both send the payload unchanged. An
                // obj that is not a SubscribeAction is dropped without notice.
                2 -> {
                    v0.a.a.a("ChatRoomService").a("service msg send: ${msg.obj}")
                    // Only the raw type is checked. The TextAction argument is erased at runtime
                    // and is not verified.
                    if (msg.obj is SubscribeAction<*>) roomService.send(msg.obj as SubscribeAction<TextAction>)
                }
                3 -> {
                    v0.a.a.a("ChatRoomService").a("service msg refresh: ${msg.obj}")
                    if (msg.obj is SubscribeAction<*>) roomService.send(msg.obj as SubscribeAction<TextAction>)
                }
                else -> {
                    // Unknown codes fall through to the default Handler.
                    super.handleMessage(msg)
                }
            }
        }
    }
}
