package app.privatechat.ui;

import io.reactivex.functions.Predicate;

/**
 * 过滤 WebSocket 事件，仅保留 y.b.a.a0.b.e 类型
 */
public final class ChatEventFilter<T> implements Predicate<y.b.a.a0.b> {
    public static final ChatEventFilter INSTANCE = new ChatEventFilter();

    @Override
    public boolean test(y.b.a.a0.b event) {
        // Only events of the e subtype pass. All other events are dropped.
        return event instanceof y.b.a.a0.b.e;
    }
}
