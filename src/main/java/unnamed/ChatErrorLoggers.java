package unnamed;

import io.reactivex.functions.Consumer;
import logging.Logger;

/**
 * Logs a received throwable under the "PrivateChatService" tag; {@code kind} selects the branch.
 */
public final class ChatErrorLoggers<T> implements Consumer {
    /**
     * There is one shared instance per kind, and all three log identically.
     */
    public static final ChatErrorLoggers shutUpErrors = new ChatErrorLoggers(0);
    public static final ChatErrorLoggers socketErrors = new ChatErrorLoggers(1);
    public static final ChatErrorLoggers chatErrors = new ChatErrorLoggers(2);
    public final int kind;

    @Override
    public final void accept(Object o) {
        int switchingVar = this.kind;

        // Kinds outside 0 to 2 throw NullPointerException.
        switch (switchingVar) {
            case 0 :
                // The argument must be a Throwable, or ClassCastException is thrown.
                Throwable t = (Throwable) o;
                Logger.tag("PrivateChatService").logThrowable(t);
                return;
            case 1 :
                t = (Throwable) o;
                Logger.tag("PrivateChatService").logThrowable(t);
                return;
            case 2 :
                t = (Throwable) o;
                Logger.tag("PrivateChatService").logThrowable(t);
                return;
            default:
                throw null;
        }
    }

    public ChatErrorLoggers(int kind) {
        this.kind = kind;
    }
}
