/*
 * File helpers: a reads a whole file into a byte array and b writes an array to a file. a sizes
 * the array from file.length(), fills it in a read loop, trims it if the stream ends early, and
 * appends any bytes found past the expected end through the d0.z.a buffer. Both open the stream
 * before their try, so a failed open leaves nothing to close, and both hand the stream to
 * CloseableKt.closeFinally with the failure, or null on success.
 */
package d0.z;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;

public class b {

    public static final byte[] a(File file) throws IOException {
        FileInputStream inputStream = new FileInputStream(file);
        byte[] result;
        try {
            long length = file.length();
            // A Java array index is an int, so a length such as 3,000,000,000 bytes fails here
            // before anything is allocated.
            if (length > Integer.MAX_VALUE) {
                throw new OutOfMemoryError("File " + file + " is too big (" + length + " bytes) to fit in memory.");
            }
            int size = (int) length;
            result = new byte[size];
            int remaining = size;
            int off = 0;
            while (remaining > 0) {
                // read may return fewer bytes than asked, so the loop advances off; with size 10,
                // reads of 4 then 6 end with remaining 0 and off 10.
                int read = inputStream.read(result, off, remaining);
                if (read < 0) {
                    // Stream was truncated
                    break;
                }
                remaining -= read;
                off += read;
            }
            if (remaining > 0) {
                // Stream ended before the expected length, keep only what was read
                result = Arrays.copyOf(result, off);
            } else {
                // The file may have grown since its length was taken
                int terminator = inputStream.read();
                if (terminator != -1) {
                    a extraStream = new a(8193);
                    // The probe byte was already taken from the stream, so it is written first to
                    // keep the bytes in file order.
                    extraStream.write(terminator);
                    ByteStreamsKt.copyTo(inputStream, extraStream, ConstantsKt.DEFAULT_BUFFER_SIZE);
                    int totalLength = extraStream.size() + size;
                    // The int sum turns negative when the total passes Integer.MAX_VALUE, which is
                    // how overflow is detected.
                    if (totalLength < 0) {
                        throw new OutOfMemoryError("File " + file + " is too big to fit in memory.");
                    }
                    byte[] streamBuffer = extraStream.b();

                    // Example: size 10 and 5 extra bytes give totalLength 15; the array grows to
                    // 15 and positions 10 to 14 are filled from the buffer, copying size() bytes
                    // because the buffer can be longer.
                    result = Arrays.copyOf(result, totalLength);
                    System.arraycopy(streamBuffer, 0, result, size, extraStream.size() - 0);
                }
            }
        } catch (Throwable exception) {
            // Rethrows the original failure, and still hands the stream and that failure to
            // CloseableKt.closeFinally.
            try {
                throw exception;
            } finally {
                CloseableKt.closeFinally(inputStream, exception);
            }
        }
        // Reached only on success, so no failure is passed along with the stream.
        CloseableKt.closeFinally(inputStream, (Throwable) null);
        return result;
    }

    /**
     * Writes the whole array to the file. The stream is handed to CloseableKt.closeFinally on both
     * success and failure.
     */
    public static final void b(File file, byte[] array) throws IOException {
        FileOutputStream outputStream = new FileOutputStream(file);

        try {
            // Writes every byte of the array in one call; the stream is not buffered.
            outputStream.write(array);
        } catch (Throwable exception) {
            try {
                throw exception;
            } finally {
                CloseableKt.closeFinally(outputStream, exception);
            }
        }
        CloseableKt.closeFinally(outputStream, (Throwable) null);
    }

}
