// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet.lifecycle.android;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.tinder.scarlet.LifecycleState;
import com.tinder.scarlet.lifecycle.LifecycleRegistry;

final class OwnerObserver implements LifecycleEventObserver {
    private final LifecycleRegistry registry;
    private final Lifecycle.Event startEvent;
    private final Lifecycle.Event stopEvent;

    OwnerObserver(LifecycleRegistry registry, Lifecycle.Event startEvent, Lifecycle.Event stopEvent) {
        this.registry = registry;
        this.startEvent = startEvent;
        this.stopEvent = stopEvent;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == startEvent) {
            registry.onNext(LifecycleState.Started.INSTANCE);
        } else if (event == stopEvent) {
            registry.onNext(LifecycleState.Stopped.INSTANCE);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            registry.onComplete();
        }
    }
}
