// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet;

import java.lang.reflect.Type;

import org.reactivestreams.Publisher;

public interface StreamAdapter<T, R> {
    R adapt(Publisher<T> stream);

    interface Factory {
        StreamAdapter<Object, Object> create(Type type);
    }
}
