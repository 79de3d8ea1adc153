/*
 * Provider that returns a new SessionStore on each get call; SingletonHolder shares one provider
 * instance, not one store.
 */
package app.chatroom;

import javax.inject.Provider;

public final class SessionStoreProvider implements Provider {

    public static final class SingletonHolder {
        public static final SessionStoreProvider INSTANCE = new SessionStoreProvider();
    }

    @Override
    public Object get() {
        return new SessionStore();
    }
}
