// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet.lifecycle.android;

import android.app.Application;
import android.app.Service;

import androidx.lifecycle.LifecycleOwner;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.LifecycleState;
import com.tinder.scarlet.lifecycle.LifecycleRegistry;

public final class AndroidLifecycle {
    private AndroidLifecycle() {
    }

    /**
     * Application is ignored in this stub; the real method also watches connectivity through it.
     */
    public static Lifecycle ofServiceStarted(Application application, Service service) {
        LifecycleRegistry registry = new LifecycleRegistry();
        if (service instanceof LifecycleOwner) {
            ((LifecycleOwner) service).getLifecycle().addObserver(new OwnerObserver(registry,
                    androidx.lifecycle.Lifecycle.Event.ON_START, androidx.lifecycle.Lifecycle.Event.ON_STOP));
        } else {
            registry.onNext(LifecycleState.Started.INSTANCE);
        }
        return registry;
    }
}
