/*
 * Detects an image's format from the header of a stream using Glide's header parser, then returns
 * the matching MIME type from Android's MimeTypeMap. When the detected type is not one of the
 * handled ones, it returns the caller's fallback instead.
 */
package app.bus;

import android.webkit.MimeTypeMap;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public class ImageTypes {
    /**
     * One parser instance is shared by every getMimeType call.
     */
    public static final ImageHeaderParser headerParser = new DefaultImageHeaderParser();

    public static String getMimeType(InputStream is, String defaultImageType) throws IOException {
        final String subType;
        // switch on the ordinal of the detected image type
        switch (headerParser.getType(is).ordinal()) {
            case 3:
            case 4:
                subType = "png";
                break;

            case 1:
                subType = "jpg";
                break;

            case 0:
                subType = "gif";
                break;

            case 5:
            case 6:
                subType = "webp";
                break;

            default:
                // Unhandled ordinals return defaultImageType as given, null included, without a
                // MimeTypeMap lookup.
                return defaultImageType;
        }

        // Maps the extension to a MIME type; for example, jpg yields image/jpeg.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(subType);
    }
}
