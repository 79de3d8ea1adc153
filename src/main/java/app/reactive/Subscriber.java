/*
 * Callbacks for the subscription handle, each item, an error, and completion.
 */
package app.reactive;

public interface Subscriber<T> {
    void onSubscribe(Subscription subscription);
    void onNext(T t);
    void onError(Throwable e);
    void onComplete();
}
