package app.main;

import logging.a;

public final class EventLogConsumer<T> implements o0.a.e0.f_2<y.b.a.s> {
    public static final EventLogConsumer INSTANCE = new EventLogConsumer();

    public EventLogConsumer() {
    }

    /**
     * Only logs each event under the MainService tag.
     */
    @Override
    public void accept(y.b.a.s event) {
        a.a("MainService").a("<observeEvent>: " + event);
    }
}
