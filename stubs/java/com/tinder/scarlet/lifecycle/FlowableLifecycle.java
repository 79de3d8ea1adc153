// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet.lifecycle;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.LifecycleState;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class FlowableLifecycle implements Lifecycle {
    private final Flowable<LifecycleState> flowable;

    public FlowableLifecycle(Publisher<LifecycleState> publisher) {
        this.flowable = Flowable.fromPublisher(publisher);
    }

    @Override
    public Lifecycle combineWith(Lifecycle... others) {
        List<Publisher<LifecycleState>> sources = new ArrayList<>();
        sources.add(flowable);
        for (Lifecycle other : others) {
            sources.add(other);
        }
        Flowable<LifecycleState> combined = Flowable.combineLatest(sources, new Function<Object[], LifecycleState>() {
            @Override
            public LifecycleState apply(Object[] states) {
                LifecycleState result = LifecycleState.Started.INSTANCE;
                for (Object state : states) {
                    if (state instanceof LifecycleState.Completed) {
                        return LifecycleState.Completed.INSTANCE;
                    }
                    if (state instanceof LifecycleState.Stopped) {
                        result = LifecycleState.Stopped.INSTANCE;
                    }
                }
                return result;
            }
        }).distinctUntilChanged().takeUntil(new Predicate<LifecycleState>() {
            @Override
            public boolean test(LifecycleState state) {
                return state instanceof LifecycleState.Completed;
            }
        });
        return new FlowableLifecycle(combined);
    }

    @Override
    public void subscribe(Subscriber<? super LifecycleState> subscriber) {
        flowable.subscribe(subscriber);
    }
}
