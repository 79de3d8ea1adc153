/*
 * Process-wide event stream built on one static serialized publish processor. ofType returns a
 * Flowable that carries only the events that are instances of the given class, cast to that class.
 */
package app.bus;

import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

public final class EventBus {

    public static final EventBus instance = new EventBus();

    public static final FlowableProcessor<Object> subject;

    static {
        // A serialized publish processor, so events may be posted from any thread
        subject = PublishProcessor.create().toSerialized();
    }

    @SuppressWarnings("unchecked")
    public final <T> Flowable<T> ofType(Class<T> clazz) {
        Flowable source = subject;
        ObjectHelper.requireNonNull(clazz, "clazz is null");
        // Class.isInstance also accepts subclasses, so subscribers to a supertype get subtype
        // events; a publish processor only delivers events posted after subscription.
        Flowable filtered = source.filter(Functions.isInstanceOf(clazz));
        ObjectHelper.requireNonNull(clazz, "clazz is null");
        return filtered.map(Functions.castFunction(clazz));
    }
}
