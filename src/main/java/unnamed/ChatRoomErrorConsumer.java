/*
 * RxJava consumer that logs a received Throwable under the tag ChatRoomService. The three shared
 * instances differ only in kind and all take the same logging path; a kind outside 0 to 2 throws a
 * NullPointerException.
 */
package unnamed;

import logging.Logger;
import io.reactivex.functions.Consumer;

public final class ChatRoomErrorConsumer<T> implements Consumer {
    public final int kind;
    public static final ChatRoomErrorConsumer FIRST = new ChatRoomErrorConsumer<>(0);
    public static final ChatRoomErrorConsumer SECOND = new ChatRoomErrorConsumer<>(1);
    public static final ChatRoomErrorConsumer THIRD = new ChatRoomErrorConsumer<>(2);

    @Override
    public final void accept(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    Logger.tag("ChatRoomService").logThrowable((Throwable) t);
                    return;
                }
                throw null;
            }
            Logger.tag("ChatRoomService").logThrowable((Throwable) t);
            return;
        }
        Logger.tag("ChatRoomService").logThrowable((Throwable) t);
    }

    public ChatRoomErrorConsumer(int kind) {
        this.kind = kind;
    }
}
