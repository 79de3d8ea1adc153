/*
 * OkHttp request body that streams the content behind an Android content Uri. The byte length is
 * queried once, at construction, from the provider's OpenableColumns.SIZE column. The media type
 * is worked out on each contentType call, first from the ContentResolver and then through a chain
 * of fallbacks. writeTo opens a fresh input stream on every call and writes its content to the
 * sink.
 */
package app.bus;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import d0.a.a.a.v0.l.c1.b;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class UriRequestBody extends RequestBody {

    public Uri       uri;
    public long      length;
    public ContentResolver resolver;

    public UriRequestBody(Uri uri, Context context) {
        this.resolver = context.getContentResolver();
        this.uri = uri;
        // Queried only here, so later changes to the content are not reflected; OkHttp treats -1
        // as an unknown length.
        this.length = calculateLength();
    }

    private long calculateLength() {
        // Remains -1 when the cursor is null or empty, the size column is missing, or its value is
        // null.
        long length = -1;
        Cursor c = resolver.query(uri, null, null, null, null);
        try {
            if (c != null && c.getCount() > 0) {
                int sizeIndex = c.getColumnIndex(OpenableColumns.SIZE);
                if (sizeIndex != -1) {
                    // Only the first row is read.
                    c.moveToFirst();
                    if (!c.isNull(sizeIndex)) {
                        length = c.getLong(sizeIndex);
                    }
                }
            }
        } finally {
            if (c != null) {
                c.close();
            }
        }
        return length;
    }

    private long getLength() {
        return length;
    }

    @Nullable
    private MediaType resolveMediaType() {
        @Nullable String mimeType = resolver.getType(uri);

        if (TextUtils.isEmpty(mimeType)) {
            return null;
        }

        return MediaType.parse(mimeType);
    }

    private void writeStreamTo(@NonNull BufferedSink sink) throws IOException {
        // The resource block closes the stream even when writing fails; a null stream from the
        // resolver becomes an IOException that names the Uri.
        try (InputStream is = resolver.openInputStream(uri)) {
            if (is == null) {
                throw new IOException("Failed to open input stream for Uri: " + uri);
            }
            sink.write(b.C0(is));
        }
    }

    /**
     * Stops at the first non-empty result, trying in turn the resolver type, the extension of the
     * last path segment, the extension of the name from b.R, and finally the stream through
     * ImageTypes. Any exception while reading the stream is printed and leads to null.
     */
    private @Nullable String getMimeType() {
        // Try to resolve through resolver.
        @Nullable String mimeType = resolver.getType(uri);
        if (TextUtils.isEmpty(mimeType)) {
            // Try the extension of the last path segment.
            String extension = b.T(uri.getLastPathSegment());
            if (!TextUtils.isEmpty(extension)) {
                // Try to get the MIME type of the extension.
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }
        if (TextUtils.isEmpty(mimeType)) {
            // Try the extension of the name resolved for the Uri.
            String filename = b.R(uri, resolver);
            String extension = b.T(filename);
            if (!TextUtils.isEmpty(extension)) {
                // Try to get the MIME type of the extension.
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            }
        }
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = null;
        }
        if (TextUtils.isEmpty(mimeType)) {
            try (InputStream is = resolver.openInputStream(uri)) {
                // Guess the MIME type from the stream.
                mimeType = ImageTypes.getMimeType(is, null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return !TextUtils.isEmpty(mimeType) ? mimeType : null;
    }

    @Nullable
    @Override
    public MediaType contentType() {
        // The resolver's type is tried first; the longer getMimeType chain runs only when that
        // type is empty.
        @Nullable MediaType result = resolveMediaType();

        if (result != null) {
            return result;
        }

        @Nullable String mimeType = getMimeType();
        if (!TextUtils.isEmpty(mimeType)) return MediaType.parse(mimeType);
        return null;
    }

    @Override
    public long contentLength() {
        return getLength();
    }

    @Override
    public void writeTo(@NonNull BufferedSink sink) {
        try {
            writeStreamTo(sink);
        } catch (IOException e) {
            // sneakyThrow rethrows the original exception unchanged, so callers still receive the
            // IOException itself and not a wrapper.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
