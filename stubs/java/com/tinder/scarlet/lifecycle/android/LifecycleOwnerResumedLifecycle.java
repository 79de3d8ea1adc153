// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet.lifecycle.android;

import androidx.lifecycle.LifecycleOwner;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.LifecycleState;
import com.tinder.scarlet.lifecycle.LifecycleRegistry;

import org.reactivestreams.Subscriber;

public final class LifecycleOwnerResumedLifecycle implements Lifecycle {
    private final LifecycleRegistry lifecycleRegistry;

    public LifecycleOwnerResumedLifecycle(LifecycleOwner lifecycleOwner, LifecycleRegistry lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry;
        lifecycleRegistry.onNext(LifecycleState.Stopped.INSTANCE);
        lifecycleOwner.getLifecycle().addObserver(new OwnerObserver(lifecycleRegistry,
                androidx.lifecycle.Lifecycle.Event.ON_RESUME, androidx.lifecycle.Lifecycle.Event.ON_PAUSE));
    }

    @Override
    public Lifecycle combineWith(Lifecycle... others) {
        return lifecycleRegistry.combineWith(others);
    }

    @Override
    public void subscribe(Subscriber<? super LifecycleState> subscriber) {
        lifecycleRegistry.subscribe(subscriber);
    }
}
