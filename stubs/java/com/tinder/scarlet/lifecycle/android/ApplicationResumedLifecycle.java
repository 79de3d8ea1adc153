// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet.lifecycle.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.LifecycleState;
import com.tinder.scarlet.lifecycle.LifecycleRegistry;

import org.reactivestreams.Subscriber;

public final class ApplicationResumedLifecycle implements Lifecycle {
    private final LifecycleRegistry lifecycleRegistry;
    private int startedActivities;

    public ApplicationResumedLifecycle(Application application) {
        this(application, new LifecycleRegistry());
    }

    public ApplicationResumedLifecycle(Application application, LifecycleRegistry lifecycleRegistry) {
        this.lifecycleRegistry = lifecycleRegistry;
        lifecycleRegistry.onNext(LifecycleState.Stopped.INSTANCE);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // This stub sends Started on each activity start and Stopped only when its count of
            // started activities falls to zero, whereas the library sends Started on every
            // activity resume and Stopped on every pause.
            @Override
            public void onActivityStarted(Activity activity) {
                startedActivities++;
                ApplicationResumedLifecycle.this.lifecycleRegistry.onNext(LifecycleState.Started.INSTANCE);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities = Math.max(0, startedActivities - 1);
                if (startedActivities == 0) {
                    ApplicationResumedLifecycle.this.lifecycleRegistry.onNext(LifecycleState.Stopped.INSTANCE);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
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
