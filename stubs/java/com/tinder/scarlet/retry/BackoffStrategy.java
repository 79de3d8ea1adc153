// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet.retry;

public interface BackoffStrategy {
    long backoffDurationMillisAt(int retryCount);
}
