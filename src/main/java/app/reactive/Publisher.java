/*
 * Declares a source that accepts a subscriber through subscribe.
 */
package app.reactive;

public interface Publisher<T>{
    void subscribe(final Subscriber<? super T> subscriber);
}
