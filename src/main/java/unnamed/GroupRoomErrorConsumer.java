/*
 * RxJava consumer that logs a received Throwable under the tag GroupRoomService. The three shared
 * instances differ only in kind and all take the same logging path; a kind outside 0 to 2 throws a
 * NullPointerException.
 */
package unnamed;

import logging.Logger;
import io.reactivex.functions.Consumer;

public final class GroupRoomErrorConsumer<T> implements Consumer {
    public final int kind;
    public static final GroupRoomErrorConsumer FIRST = new GroupRoomErrorConsumer<>(0);
    public static final GroupRoomErrorConsumer SECOND = new GroupRoomErrorConsumer<>(1);
    public static final GroupRoomErrorConsumer THIRD = new GroupRoomErrorConsumer<>(2);

    @Override
    public final void accept(Object t) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    Logger.tag("GroupRoomService").logThrowable((Throwable) t);
                    return;
                }
                throw null;
            }
            Logger.tag("GroupRoomService").logThrowable((Throwable) t);
            return;
        }
        Logger.tag("GroupRoomService").logThrowable((Throwable) t);
    }

    public GroupRoomErrorConsumer(int kind) {
        this.kind = kind;
    }
}
