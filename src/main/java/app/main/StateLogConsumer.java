/*
 * Stateless consumer that writes each Scarlet LifecycleState to the debug log under the
 * "MainService" tag; INSTANCE lets callers share one object.
 */
package app.main;

import com.tinder.scarlet.LifecycleState;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class StateLogConsumer<T> implements Consumer<LifecycleState> {
    public static final StateLogConsumer INSTANCE = new StateLogConsumer();

    public StateLogConsumer() {
    }

    @Override
    public void accept(LifecycleState state) {
        Logger.tag("MainService").debug("<observeState>: " + state);
    }
}
