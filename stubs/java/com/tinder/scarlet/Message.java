// Stand-in for Scarlet 0.2.x (com.tinder.scarlet): only the members this app calls.
package com.tinder.scarlet;

public abstract class Message {
    Message() {
    }

    /**
     * Lacks the equals and hashCode of Scarlet's data class Text, so two equal texts compare
     * unequal.
     */
    public static final class Text extends Message {
        private final String value;

        public Text(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "Text(value=" + value + ")";
        }
    }

    public static final class Bytes extends Message {
        private final byte[] value;

        public Bytes(byte[] value) {
            this.value = value;
        }

        public byte[] getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "Bytes(size=" + value.length + ")";
        }
    }
}
