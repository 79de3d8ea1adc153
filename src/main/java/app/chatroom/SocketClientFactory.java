/*
 * Provider that builds a new SocketClient on each get call, taking its SessionStore from the
 * injected provider at that moment.
 */
package app.chatroom;

import javax.inject.Provider;

public final class SocketClientFactory implements Provider {
    public final Provider<SessionStore> sessionProvider;

    public SocketClientFactory(Provider<SessionStore> provider) {
        this.sessionProvider = provider;
    }

    @Override
    public Object get() {
        SessionStore session = this.sessionProvider.get();
        return new SocketClient(session);
    }
}
