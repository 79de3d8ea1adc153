// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet.messageadapter.gson;

import com.google.gson.Gson;
import com.tinder.scarlet.Message;
import com.tinder.scarlet.MessageAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public final class GsonMessageAdapter<T> implements MessageAdapter<T> {
    private final Gson gson;
    private final Type type;

    GsonMessageAdapter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T fromMessage(Message message) {
        String json = message instanceof Message.Text ? ((Message.Text) message).getValue()
                : new String(((Message.Bytes) message).getValue(), StandardCharsets.UTF_8);
        return gson.fromJson(json, type);
    }

    @Override
    public Message toMessage(T data) {
        return new Message.Text(gson.toJson(data, type));
    }

    public static final class Factory implements MessageAdapter.Factory {
        /**
         * Always a default Gson in this stub; the real factory also accepts a caller-supplied
         * Gson.
         */
        private final Gson gson = new Gson();

        @Override
        public MessageAdapter<?> create(Type type, Annotation[] annotations) {
            return new GsonMessageAdapter<Object>(gson, type);
        }
    }
}
