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
import net.galsavo.gaming.data.entities.SubscribeAction
import net.galsavo.gaming.data.entities.TextAction
import net.galsavo.gaming.utils.BaseDaggerService
import o0.a.c0.b
import o0.a.f0.b.a
import o0.a.f0.e.b.m
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import unnamed.MainServiceErrorLogger
import y.b.a.o

class MainService : BaseDaggerService() {
    private val disposables = b()
    private val socketManager = ChatStateHolder()
    private lateinit var service: MainRepository

    override fun onBind(intent: Intent?): IBinder? {
        v0.a.a.a("MainService").a("service onBind")
        super.onBind(intent)
        val client = OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
        val webSocketFactory = y.b.a.a0.c.a(client, y.b.a.a0.c.a.f_2({
            Request.Builder()
                .url("ws://203.0.113.10:9011")
                .build()
        }, { y.b.a.a0.a.c }))
        service = o(webSocketFactory, config).a(MainRepository::class.java)
        return messenger.binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        v0.a.a.a("MainService").a("service onUnbind")
        socketManager.shutDown()
        disposables.d()
        return super.onUnbind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        config = o.b(
            y.b.a.v.d.a.a(application, this).a(ChatRoomConnection(socketManager)),
            streamAdapterFactories = listOf(y.b.a.w.b.a.a_2()),
            messageAdapterFactories = listOf(y.b.a.y.b.c())
        )
    }

    private lateinit var config: o.b

    private val messenger = Messenger(
        @SuppressLint("HandlerLeak") object : Handler() {

            override fun handleMessage(msg: Message) {
                when (msg.what) {

                    // 连接 websocket 并订阅事件
                    1 -> {
                        val replyTo = msg.replyTo // 记录客户端的地址
                        socketManager.connect() // websocket 连接

                        // 监听 log
                        d0.a.a.a.v0.l.c1.b.y0(service.observeEvent())
                            .p(EventLogConsumer, a.e, a.c, m.INSTANCE)
                            .also(disposables::b)

                        // 监听状态
                        d0.a.a.a.v0.l.c1.b.y0(service.observeState())
                            .p(StateLogConsumer, a.e, a.c, m.INSTANCE)
                            .also(disposables::b)

                        // websocket 回调
                        d0.a.a.a.v0.l.c1.b.y0(service.observeWebSocketEvent().g(WebSocketEventFilter))
                            .p(
                                WebSocketEventForwarder(replyTo),
                                MainServiceErrorLogger.defaultInstance,
                                a.c,
                                m.INSTANCE
                            )
                            .also(disposables::b)

                        // 消息回调
                        d0.a.a.a.v0.l.c1.b.y0(service.observeMessage())
                            .p(
                                MessageForwarder(replyTo),
                                MainServiceErrorLogger.secondaryInstance,
                                a.c,
                                m.INSTANCE
                            )
                            .also(disposables::b)
                    }

                    // 发送消息
                    2 -> {
                        val message = msg.obj as SubscribeAction<TextAction>
                        service.subscribe(message)
                    }
                    else -> super.handleMessage(msg)
                }
            }
        }
    )
}
