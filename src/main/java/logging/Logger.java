/*
 * Fans log calls out to LogTree sinks held in a volatile array that starts empty. tag stores a tag
 * in each tree's per-thread slot and returns the shared FORWARDER. Each FORWARDER method passes
 * the call to every tree in the array read when its loop starts, so with no trees a call does
 * nothing.
 */
package logging;

import java.util.ArrayList;

public final class Logger {
    public static final LogTree[] EMPTY_TREES = new LogTree[0];
    /**
     * Volatile so a newly assigned array is visible to all threads; each loop reads the field once
     * and keeps iterating the array it got.
     */
    public static volatile LogTree[] trees;
    /** Forwards every call to all planted trees. */
    public static final LogTree FORWARDER;

    static {
        // allocated but never stored
        new ArrayList<>();
        trees = EMPTY_TREES;
        FORWARDER = new LogTree() {
            @Override
            public void verbose(String message, Object... args) {
                for (LogTree logTree : Logger.trees) {
                    logTree.verbose(message, args);
                }
            }

            @Override
            public void info(String message, Object... args) {
                for (LogTree logTree : Logger.trees) {
                    logTree.info(message, args);
                }
            }

            @Override
            public void logThrowable(Throwable throwable) {
                for (LogTree logTree : Logger.trees) {
                    logTree.logThrowable(throwable);
                }
            }

            @Override
            public void debug(String message, Object... args) {
                for (LogTree logTree : Logger.trees) {
                    logTree.debug(message, args);
                }
            }

            @Override
            public void warn(String message, Object... args) {
                for (LogTree logTree : Logger.trees) {
                    logTree.warn(message, args);
                }
            }
        };
    }

    public static LogTree tag(String str) {
        for (LogTree logTree : trees) {
            // The tag is stored per thread, so two threads tagging at the same time do not
            // overwrite each other's tag.
            logTree.explicitTag.set(str);
        }
        return FORWARDER;
    }

    public abstract static class LogTree {
        /**
         * One value per thread, set by Logger.tag just before the forwarded call.
         */
        public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        public abstract void verbose(String message, Object... args);

        public abstract void info(String message, Object... args);

        public abstract void logThrowable(Throwable throwable);

        public abstract void debug(String message, Object... args);

        public abstract void warn(String message, Object... args);
    }
}
