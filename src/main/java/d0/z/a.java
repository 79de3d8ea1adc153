/*
 * ByteArrayOutputStream whose b method returns the internal buffer itself, uncopied, so only its
 * first size() bytes are valid.
 */
package d0.z;

import java.io.ByteArrayOutputStream;

public final class a extends ByteArrayOutputStream {

    public a(int initialCapacity) {
        super(initialCapacity);
    }

    public final byte[] b() {
        return buf;
    }

}
