package app.privatechat.ui;

import io.reactivex.functions.Consumer;

import y.b.a.s;

/**
 * 记录事件日志
 */
public final class EventLogConsumer<T> implements Consumer<s> {
    /**
     * The consumer holds no state, so one shared instance serves every subscription.
     */
    public static final EventLogConsumer INSTANCE = new EventLogConsumer();

    @Override
    public void accept(s event) {
        v0.a.a.a("PrivateChatService").a("<observeEvent>: " + event);
    }
}
