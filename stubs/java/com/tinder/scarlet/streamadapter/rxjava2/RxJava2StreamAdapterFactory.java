// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet.streamadapter.rxjava2;

import com.tinder.scarlet.StreamAdapter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import io.reactivex.Flowable;
import org.reactivestreams.Publisher;

public final class RxJava2StreamAdapterFactory implements StreamAdapter.Factory {
    @Override
    public StreamAdapter<Object, Object> create(Type type) {
        Type rawType = type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type;
        // Only Flowable is adapted in this stub; the real factory also adapts Observable.
        if (rawType != Flowable.class) {
            return null;
        }
        return new StreamAdapter<Object, Object>() {
            @Override
            public Object adapt(Publisher<Object> stream) {
                return Flowable.fromPublisher(stream);
            }
        };
    }
}
