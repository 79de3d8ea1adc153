// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet;

import com.tinder.scarlet.websocket.WebSocketEvent;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import org.reactivestreams.Publisher;

/**
 * Runs the socket connection state machine: post queues lifecycle changes, socket events from a
 * Link and retry timer ticks, and process handles them one at a time on whichever thread posted
 * while no drain was running. Each state change is published on transitions and each socket event
 * on webSocketEvents, and events from a Link that is no longer current are dropped. Started opens
 * a connection through Protocol, and any other lifecycle state closes it or cancels a pending
 * retry. A close or failure while connecting retries with a count one higher, and one after
 * connecting retries from zero, each waiting as the backoff strategy says. send works only while
 * Connected.
 */
final class Connection {
    private final Protocol protocol;
    private final Scarlet.Configuration configuration;
    private final FlowableProcessor<Object> webSocketEvents = PublishProcessor.create();
    private final FlowableProcessor<Object> transitions = PublishProcessor.create();
    private final FlowableProcessor<Object> lifecycleStates = PublishProcessor.create();
    private final ArrayDeque<Object[]> queue = new ArrayDeque<>();
    private boolean draining;
    private volatile State state = State.Disconnected.INSTANCE;
    private volatile Link link;
    /** The open event while the socket is open, for subscribers that come after it. */
    private volatile Object opened;
    private LifecycleState lifecycleState = LifecycleState.Stopped.INSTANCE;
    private Disposable retryTimer;

    Connection(Protocol protocol, Scarlet.Configuration configuration) {
        this.protocol = protocol;
        this.configuration = configuration;
    }

    void start() {
        Flowable.fromPublisher(configuration.lifecycle)
                .onErrorReturnItem(LifecycleState.Completed.INSTANCE)
                .concatWith(Flowable.<LifecycleState>just(LifecycleState.Completed.INSTANCE))
                .takeUntil(new Predicate<LifecycleState>() {
                    @Override
                    public boolean test(LifecycleState lifecycleState) {
                        return lifecycleState instanceof LifecycleState.Completed;
                    }
                })
                .subscribe(new Consumer<LifecycleState>() {
                    @Override
                    public void accept(LifecycleState lifecycleState) {
                        post(new Event.OnLifecycleStateChange(lifecycleState), null);
                    }
                });
    }

    Flowable<Object> webSocketEvents() {
        // A subscriber that comes while the socket is open hears first that it opened: a loopback
        // handshake can finish before a subscription made on another thread, a real network cannot.
        return Flowable.defer(new Callable<Publisher<Object>>() {
            @Override
            public Publisher<Object> call() {
                Object open = opened;
                return open != null ? webSocketEvents.startWith(open) : webSocketEvents;
            }
        }).onBackpressureBuffer();
    }

    Flowable<Object> transitions() {
        return transitions.onBackpressureBuffer();
    }

    Flowable<Object> lifecycleStates() {
        return lifecycleStates.onBackpressureBuffer();
    }

    Flowable<Object> messages(final MessageAdapter<Object> adapter) {
        return webSocketEvents().ofType(WebSocketEvent.OnMessageReceived.class)
                .flatMapMaybe(new Function<WebSocketEvent.OnMessageReceived, Maybe<Object>>() {
                    @Override
                    public Maybe<Object> apply(WebSocketEvent.OnMessageReceived event) {
                        try {
                            Object data = adapter.fromMessage(event.getMessage());
                            return data != null ? Maybe.just(data) : Maybe.empty();
                        } catch (RuntimeException e) {
                            return Maybe.empty();
                        }
                    }
                });
    }

    boolean send(Message message) {
        Link current = link;
        if (!(state instanceof State.Connected) || current == null || current.connection == null) {
            return false;
        }
        return current.connection.send(message);
    }

    private void post(Event event, Link source) {
        synchronized (queue) {
            queue.add(new Object[]{event, source});
            if (draining) {
                return;
            }
            draining = true;
        }
        try {
            while (true) {
                Object[] next;
                synchronized (queue) {
                    next = queue.poll();
                    if (next == null) {
                        draining = false;
                        return;
                    }
                }
                process((Event) next[0], (Link) next[1]);
            }
        } catch (RuntimeException e) {
            synchronized (queue) {
                draining = false;
            }
            throw e;
        }
    }

    private void process(Event event, Link source) {
        if (source != null && source != link) {
            return;
        }
        State from = state;
        State to = from;
        if (event instanceof Event.OnLifecycleStateChange) {
            lifecycleState = ((Event.OnLifecycleStateChange) event).getLifecycleState();
            lifecycleStates.onNext(lifecycleState);
            boolean started = lifecycleState instanceof LifecycleState.Started;
            if (from instanceof State.Disconnected) {
                if (started) {
                    to = connect(0);
                } else if (lifecycleState instanceof LifecycleState.Completed) {
                    to = State.Destroyed.INSTANCE;
                }
            } else if (from instanceof State.WillConnect) {
                if (!started) {
                    retryTimer.dispose();
                    to = afterDisconnect();
                }
            } else if (from instanceof State.Connecting || from instanceof State.Connected) {
                if (!started) {
                    if (link.connection != null) {
                        link.connection.close();
                    }
                    to = new State.Disconnecting();
                }
            }
        } else if (event instanceof Event.OnShouldConnect) {
            if (from instanceof State.WillConnect) {
                to = connect(((State.WillConnect) from).getRetryCount());
            }
        } else {
            WebSocketEvent protocolEvent = ((Event.OnProtocolEvent) event).getProtocolEvent();
            opened = protocolEvent instanceof WebSocketEvent.OnConnectionOpened ? protocolEvent : null;
            webSocketEvents.onNext(protocolEvent);
            if (protocolEvent instanceof WebSocketEvent.OnConnectionOpened) {
                if (from instanceof State.Connecting) {
                    to = new State.Connected();
                }
            } else if (protocolEvent instanceof WebSocketEvent.OnConnectionClosed
                    || protocolEvent instanceof WebSocketEvent.OnConnectionFailed) {
                link = null;
                if (from instanceof State.Connecting) {
                    to = scheduleConnect(((State.Connecting) from).getRetryCount() + 1);
                } else if (from instanceof State.Connected) {
                    to = scheduleConnect(0);
                } else if (from instanceof State.Disconnecting) {
                    to = afterDisconnect();
                }
            }
        }
        state = to;
        transitions.onNext(new StateTransition(from, event, to));
    }

    private State connect(int retryCount) {
        Link next = new Link();
        link = next;
        try {
            next.connection = protocol.open(next);
        } catch (RuntimeException e) {
            post(new Event.OnProtocolEvent(new WebSocketEvent.OnConnectionFailed(e)), next);
        }
        return new State.Connecting(retryCount);
    }

    private State scheduleConnect(int retryCount) {
        retryTimer = Completable.timer(configuration.backoffStrategy.backoffDurationMillisAt(retryCount), TimeUnit.MILLISECONDS)
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        post(Event.OnShouldConnect.INSTANCE, null);
                    }
                });
        return new State.WillConnect(retryCount);
    }

    private State afterDisconnect() {
        if (lifecycleState instanceof LifecycleState.Started) {
            return connect(0);
        }
        if (lifecycleState instanceof LifecycleState.Completed) {
            return State.Destroyed.INSTANCE;
        }
        return State.Disconnected.INSTANCE;
    }

    private final class Link implements Protocol.Listener {
        volatile Protocol.Connection connection;

        @Override
        public void onEvent(WebSocketEvent event) {
            post(new Event.OnProtocolEvent(event), this);
        }
    }
}
