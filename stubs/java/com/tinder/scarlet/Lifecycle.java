// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet;

import org.reactivestreams.Publisher;

public interface Lifecycle extends Publisher<LifecycleState> {
    Lifecycle combineWith(Lifecycle... others);
}
