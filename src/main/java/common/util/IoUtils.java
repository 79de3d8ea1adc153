// Merge host: the static helpers that the minifier gathered here, handing on to Kotlin's stdlib and Dagger.
package common.util;

import dagger.internal.Preconditions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Static-only holder with a private constructor. Three of its methods hand their work to a single
 * library call, while calculateHashMapCapacity computes its result locally.
 */
public final class IoUtils {
    /**
     * 1 << 30, the largest power of two an int can hold.
     */
    private static final int MAX_POWER_OF_TWO = 1 << (Integer.SIZE - 2);

    private IoUtils() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static <T> T requireNonNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static int calculateHashMapCapacity(int expectedSize) {
        // Sizes under 3 get one extra slot: 0 gives 1 and 2 gives 3.
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < MAX_POWER_OF_TWO) {
            // Divides by HashMap's default load factor of 0.75 so the map holds expectedSize
            // entries without resizing: 12 gives 12 / 0.75 + 1 = 17.
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }
}
