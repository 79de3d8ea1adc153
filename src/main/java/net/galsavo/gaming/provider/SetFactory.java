/*
 * get() first calls each collection provider once and adds their sizes to the number of single
 * providers to size a HashSet. It then adds each single provider's value and after that every
 * element of each collection. Duplicates collapse, so the set can be smaller than that sum, and
 * each call builds a new set. SetProviderBuilder only presizes its two lists, using the immutable
 * empty list when a count is zero.
 */
package net.galsavo.gaming.provider;

import common.util.IoUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Provider;

// Builds an unmodifiable set from single-element providers and collection providers.
public final class SetFactory implements Provider {
    public final List collectionProviders;
    public final List singleProviders;

    static {
        IoUtils.checkNotNull(Collections.emptySet(), "instance cannot be null");
    }

    public static final class SetProviderBuilder<T> {
        public final List<Provider<Collection<T>>> collectionProviders;
        public final List<Provider<T>> providers;

        public SetProviderBuilder(int i, int i2, SetFactory$Access access) {
            // A zero count gives Collections.emptyList(), which throws
            // UnsupportedOperationException if anything is added.
            this.providers = i == 0 ? Collections.emptyList() : new ArrayList<>(i);
            this.collectionProviders = i2 == 0 ? Collections.emptyList() : new ArrayList<>(i2);
        }
    }

    public SetFactory(List list, List list2, SetFactory$Access access) {
        // Both lists are kept as given, and get() reads them on every call.
        this.singleProviders = list;
        this.collectionProviders = list2;
    }

    public static <T> SetProviderBuilder<T> newBuilder(int i, int i2) {
        return new SetProviderBuilder<>(i, i2, null);
    }

    @Override // javax.inject.Provider
    public Object get() {
        int size = this.singleProviders.size();
        // Keeps each collection so each collection provider is called only once per get().
        ArrayList arrayList = new ArrayList(this.collectionProviders.size());
        int size2 = this.collectionProviders.size();
        for (int i = 0; i < size2; i++) {
            Collection collection = (Collection) ((Provider) this.collectionProviders.get(i)).get();
            size += collection.size();
            arrayList.add(collection);
        }
        // Example: two single providers and collections of sizes 3 and 0 give a size of 5, which
        // is passed to calculateHashMapCapacity.
        HashSet hashSet = new HashSet(IoUtils.calculateHashMapCapacity(size));
        int size3 = this.singleProviders.size();
        for (int i2 = 0; i2 < size3; i2++) {
            Object obj = ((Provider) this.singleProviders.get(i2)).get();
            IoUtils.requireNonNull(obj);
            hashSet.add(obj);
        }
        int size4 = arrayList.size();
        for (int i3 = 0; i3 < size4; i3++) {
            for (Object obj2 : (Collection) arrayList.get(i3)) {
                IoUtils.requireNonNull(obj2);
                hashSet.add(obj2);
            }
        }
        // Callers get a read-only view; add or remove throws UnsupportedOperationException.
        return Collections.unmodifiableSet(hashSet);
    }
}
