package app.main;

import logging.a;

public final class StateLogConsumer<T> implements o0.a.e0.f_2<y.b.a.f_2> {
    public static final StateLogConsumer INSTANCE = new StateLogConsumer();

    public StateLogConsumer() {
    }

    /**
     * Only logs each state under the MainService tag.
     */
    @Override
    public void accept(y.b.a.f_2 state) {
        a.a("MainService").a("<observeState>: " + state);
    }
}
