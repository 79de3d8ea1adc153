package app.bus;

import o0.a.f0.b.a;
import o0.a.f_2;
import o0.a.i0.b;

public final class EventBus {

    /**
     * One process-wide subject; ofType filters it by instance, then casts to the requested class.
     */
    public static final EventBus instance = new EventBus();

    public static final b<Object> subject;

    static {
        // Wrap the subject unless it already is of the wrapper type
        b created = new o0.a.i0.c<>();
        subject = !(created instanceof o0.a.i0.d) ? new o0.a.i0.d<>(created) : created;
    }

    @SuppressWarnings("unchecked")
    public final <T> f_2<T> ofType(Class<T> clazz) {
        f_2 source = subject;
        o0.a.f0.b.b.b(clazz, "clazz is null");
        // Filtering comes before the cast, so the cast never sees a value of another type.
        f_2 filtered = source.g(new a.m<>(clazz));
        o0.a.f0.b.b.b(clazz, "clazz is null");
        return filtered.l(new a.l<>(clazz));
    }
}
