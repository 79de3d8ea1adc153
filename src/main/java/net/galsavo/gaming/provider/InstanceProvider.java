/*
 * Provider that returns the object given to its constructor on every get(), even when that object
 * is null.
 */
package net.galsavo.gaming.provider;

import javax.inject.Provider;

public final class InstanceProvider<T> implements Provider<T> {
    public final T instance;

    public InstanceProvider(T t) {
        this.instance = t;
    }

    @Override // javax.inject.Provider
    public T get() {
        return this.instance;
    }
}
