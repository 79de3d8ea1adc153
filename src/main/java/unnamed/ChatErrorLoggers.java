package unnamed;

import io.reactivex.functions.Consumer;
import logging.Logger;

/**
 * Logs a received throwable under the "PrivateChatService" tag; one shared instance per stream of that service.
 */
public final class ChatErrorLoggers<T> implements Consumer {
    public static final ChatErrorLoggers shutUpErrors = new ChatErrorLoggers();
    public static final ChatErrorLoggers socketErrors = new ChatErrorLoggers();
    public static final ChatErrorLoggers chatErrors = new ChatErrorLoggers();

    @Override
    public final void accept(Object o) {
        // The argument must be a Throwable, or ClassCastException is thrown.
        Logger.tag("PrivateChatService").logThrowable((Throwable) o);
    }
}
