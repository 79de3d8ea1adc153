// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet.lifecycle;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.LifecycleState;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class LifecycleRegistry implements Lifecycle, Subscriber<LifecycleState> {
    private final FlowableProcessor<LifecycleState> processor = BehaviorProcessor.<LifecycleState>create().toSerialized();
    private final FlowableLifecycle lifecycle;

    public LifecycleRegistry() {
        this(0L);
    }

    public LifecycleRegistry(long throttleTimeoutMillis) {
        Flowable<LifecycleState> states = processor;
        if (throttleTimeoutMillis > 0) {
            states = states.debounce(throttleTimeoutMillis, TimeUnit.MILLISECONDS);
        }
        lifecycle = new FlowableLifecycle(states.distinctUntilChanged());
    }

    @Override
    public Lifecycle combineWith(Lifecycle... others) {
        return lifecycle.combineWith(others);
    }

    @Override
    public void subscribe(Subscriber<? super LifecycleState> subscriber) {
        lifecycle.subscribe(subscriber);
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(LifecycleState state) {
        processor.onNext(state);
        if (state instanceof LifecycleState.Completed) {
            processor.onComplete();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        processor.onError(throwable);
    }

    @Override
    public void onComplete() {
        onNext(LifecycleState.Completed.INSTANCE);
    }
}
