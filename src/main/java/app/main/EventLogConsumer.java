/*
 * Stateless consumer that writes each Scarlet StateTransition to the debug log under the
 * "MainService" tag; INSTANCE lets callers share one object.
 */
package app.main;

import com.tinder.scarlet.StateTransition;

import io.reactivex.functions.Consumer;

import logging.Logger;

public final class EventLogConsumer<T> implements Consumer<StateTransition> {
    public static final EventLogConsumer INSTANCE = new EventLogConsumer();

    public EventLogConsumer() {
    }

    @Override
    public void accept(StateTransition event) {
        Logger.tag("MainService").debug("<observeEvent>: " + event);
    }
}
