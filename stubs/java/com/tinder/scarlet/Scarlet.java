// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet;

import com.tinder.scarlet.lifecycle.FlowableLifecycle;
import com.tinder.scarlet.retry.BackoffStrategy;
import com.tinder.scarlet.ws.Receive;
import com.tinder.scarlet.ws.Send;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Flowable;

public final class Scarlet {
    private final Protocol protocol;
    private final Configuration configuration;

    public Scarlet(Protocol protocol, Configuration configuration) {
        this.protocol = protocol;
        this.configuration = configuration;
    }

    public <T> T create(final Class<T> service) {
        final Connection connection = new Connection(protocol, configuration);
        connection.start();
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return service.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                    }
                }
                if (method.isAnnotationPresent(Send.class)) {
                    MessageAdapter<Object> adapter = messageAdapter(method.getGenericParameterTypes()[0], method.getParameterAnnotations()[0]);
                    boolean sent = connection.send(adapter.toMessage(args[0]));
                    return method.getReturnType() == void.class ? null : sent;
                }
                if (method.isAnnotationPresent(Receive.class)) {
                    return receive(connection, method);
                }
                throw new IllegalStateException("Method is neither @Send nor @Receive: " + method);
            }
        }));
    }

    private Object receive(Connection connection, Method method) {
        Type returnType = method.getGenericReturnType();
        if (!(returnType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("@Receive method must return a parameterized stream: " + method);
        }
        Type type = ((ParameterizedType) returnType).getActualTypeArguments()[0];
        if (type instanceof WildcardType) {
            type = ((WildcardType) type).getUpperBounds()[0];
        }
        Class<?> rawType = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
        Flowable<Object> stream;
        if (rawType == StateTransition.class) {
            stream = connection.transitions();
        } else if (rawType == LifecycleState.class) {
            stream = connection.lifecycleStates();
        } else if (com.tinder.scarlet.websocket.WebSocketEvent.class.isAssignableFrom(rawType)) {
            stream = connection.webSocketEvents().filter(rawType::isInstance);
        } else {
            stream = connection.messages(messageAdapter(type, method.getAnnotations()));
        }
        for (StreamAdapter.Factory factory : configuration.streamAdapterFactories) {
            StreamAdapter<Object, Object> adapter = factory.create(returnType);
            if (adapter != null) {
                return adapter.adapt(stream);
            }
        }
        throw new IllegalArgumentException("Cannot resolve stream adapter for " + returnType);
    }

    @SuppressWarnings("unchecked")
    private MessageAdapter<Object> messageAdapter(Type type, java.lang.annotation.Annotation[] annotations) {
        for (MessageAdapter.Factory factory : configuration.messageAdapterFactories) {
            MessageAdapter<?> adapter = factory.create(type, annotations);
            if (adapter != null) {
                return (MessageAdapter<Object>) adapter;
            }
        }
        throw new IllegalArgumentException("Cannot resolve message adapter for " + type);
    }

    public static final class Configuration {
        final Lifecycle lifecycle;
        final BackoffStrategy backoffStrategy;
        final List<MessageAdapter.Factory> messageAdapterFactories;
        final List<StreamAdapter.Factory> streamAdapterFactories;
        final boolean debug;

        public Configuration(Lifecycle lifecycle, BackoffStrategy backoffStrategy,
                List<? extends MessageAdapter.Factory> messageAdapterFactories,
                List<? extends StreamAdapter.Factory> streamAdapterFactories, boolean debug) {
            this.lifecycle = lifecycle != null ? lifecycle
                    : new FlowableLifecycle(Flowable.<LifecycleState>just(LifecycleState.Started.INSTANCE).concatWith(Flowable.<LifecycleState>never()));
            this.backoffStrategy = backoffStrategy != null ? backoffStrategy : new BackoffStrategy() {
                @Override
                public long backoffDurationMillisAt(int retryCount) {
                    return Math.min(10000L, 500L << Math.min(retryCount, 5));
                }
            };
            this.messageAdapterFactories = messageAdapterFactories != null
                    ? new ArrayList<MessageAdapter.Factory>(messageAdapterFactories) : Collections.<MessageAdapter.Factory>emptyList();
            this.streamAdapterFactories = streamAdapterFactories != null
                    ? new ArrayList<StreamAdapter.Factory>(streamAdapterFactories) : Collections.<StreamAdapter.Factory>emptyList();
            this.debug = debug;
        }
    }
}
