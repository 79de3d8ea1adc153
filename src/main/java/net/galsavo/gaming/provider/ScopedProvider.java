/*
 * Memoizes with double-checked locking. The first get() takes the lock, calls the delegate, checks
 * the result against any value stored in the meantime, caches it and drops the delegate reference.
 * Later calls read the volatile cache without locking.
 */
package net.galsavo.gaming.provider;

import javax.inject.Provider;

// Caches the first value of the delegate provider and returns it on every later call.
public final class ScopedProvider<T> implements Provider<T> {
    /**
     * Sentinel that marks "not yet computed", so even a null result is cached and the delegate is
     * called at most once.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Object cache = UNINITIALIZED;
    public volatile Provider<T> delegate;

    public ScopedProvider(Provider<T> provider) {
        this.delegate = provider;
    }

    public static <P extends Provider<T>, T> Provider<T> wrap(P p) {
        // Leaves an existing ScopedProvider as it is, so wrapping twice never adds a second cache
        // layer.
        return p instanceof ScopedProvider ? p : new ScopedProvider(p);
    }

    public static Object checkSameResult(Object obj, Object obj2) {
        // Passes when the cache still holds the sentinel or holds the same reference; two
        // different objects mean the delegate has run twice.
        if (!(obj == UNINITIALIZED) && obj != obj2) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj
                    + " & " + obj2 + ". This is likely due to a circular dependency.");
        }
        return obj2;
    }

    @Override // javax.inject.Provider
    public T get() {
        Object t = (T) this.cache;
        if (t == UNINITIALIZED) {
            synchronized (this) {
                t = this.cache;
                if (t == UNINITIALIZED) {
                    t = (T) this.delegate.get();
                    // The cache is read again because a delegate that calls back into this
                    // provider on the same thread re-enters the reentrant lock and may already
                    // have stored a value.
                    checkSameResult(this.cache, t);
                    this.cache = t;
                    this.delegate = null;
                }
            }
        }
        return (T) t;
    }
}
