// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet;

public abstract class LifecycleState {
    LifecycleState() {
    }

    @Override
    public String toString() {
        // Prints the bare name, such as Started; Scarlet's objects keep Object's default toString.
        return getClass().getSimpleName();
    }

    public static final class Started extends LifecycleState {
        public static final Started INSTANCE = new Started();

        private Started() {
        }
    }

    public static final class Stopped extends LifecycleState {
        public static final Stopped INSTANCE = new Stopped();

        private Stopped() {
        }
    }

    public static final class Completed extends LifecycleState {
        public static final Completed INSTANCE = new Completed();

        private Completed() {
        }
    }
}
