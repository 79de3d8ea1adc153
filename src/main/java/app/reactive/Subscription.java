/*
 * Handle through which a subscriber requests n more items, or cancels.
 */
package app.reactive;

public interface Subscription {
    void request(long n);
    void cancel();
}
