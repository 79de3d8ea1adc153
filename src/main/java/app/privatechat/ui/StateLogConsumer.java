package app.privatechat.ui;

import io.reactivex.functions.Consumer;

/**
 * 记录状态日志
 */
public final class StateLogConsumer<T> implements Consumer<y.b.a.f_2> {
    /**
     * The consumer holds no state, so one shared instance serves every subscription.
     */
    public static final StateLogConsumer INSTANCE = new StateLogConsumer();

    @Override
    public void accept(y.b.a.f_2 state) {
        v0.a.a.a("PrivateChatService").a("<observeState>: " + state);
    }
}
