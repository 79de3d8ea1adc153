// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public interface MessageAdapter<T> {
    T fromMessage(Message message);

    Message toMessage(T data);

    interface Factory {
        MessageAdapter<?> create(Type type, Annotation[] annotations);
    }
}
