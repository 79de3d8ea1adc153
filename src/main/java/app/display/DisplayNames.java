package app.display;

import java.io.Serializable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.regex.Pattern;

/**
 * Serializable descriptor type. Its static initializer only compiles the name pattern
 * and creates two empty queues.
 */
public class DisplayNames implements Serializable {

    /**
     * Serialization version; changing it makes earlier serialized forms unreadable.
     */
    public static final long serialVersionUID = 1L;

    static {
        Pattern.compile("([\\s\\S]*)\\((.*)\\)");
    }

    static {
        new ConcurrentLinkedQueue<DisplayNames>();
        // 8 == 0 is always false, so loading the class never throws here.
        if (8 == 0) {
            throw new IllegalArgumentException("The display name must not be empty.");
        }
    }

    static {
        new ConcurrentLinkedQueue<DisplayNames>();
        if (14 == 0) {
            throw new IllegalArgumentException("The display name must not be empty.");
        }
    }

}
