// Merge host: the static helpers that the minifier gathered here, handing on to Kotlin's stdlib and Dagger.
package y.k.a.a.j1;

import java.io.Closeable;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.List;

import dagger.internal.Preconditions;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

public final class e0 {
    private e0() {
    }

    public static <T> Lazy<T> x1(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static <T> T u(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }

    public static void B(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void B2() {
        CollectionsKt.throwIndexOverflow();
    }

    public static int C(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static int n2(float value) {
        return MathKt.roundToInt(value);
    }

    public static <T> List<T> E2(T[] array) {
        return ArraysKt.toList(array);
    }

    public static int E0(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    @SafeVarargs
    public static <T> List<T> I1(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    public static <T> boolean j(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static long M(InputStream in, OutputStream out, int bufferSize, int defaults) {
        return ByteStreamsKt.copyTo(in, out, (defaults & 2) != 0 ? 8 * 1024 : bufferSize);
    }
}
