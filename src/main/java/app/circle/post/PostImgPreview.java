/*
 * Immutable preview entry for an image being posted, holding a type code and a bitmap;
 * PostItemBinder gives entries with type above 0 a close action and hides their image view. equals
 * and hashCode use both fields and allow a null bitmap.
 */
package app.circle.post;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class PostImgPreview {
    public final int type;
    public final Bitmap bitmap;

    public PostImgPreview(int type, Bitmap bitmap) {
        this.type = type;
        this.bitmap = bitmap;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostImgPreview)) return false;

        PostImgPreview castOther = (PostImgPreview) other;
        return type == castOther.type
                && Intrinsics.areEqual(bitmap, castOther.bitmap);
    }


    @Override
    public int hashCode() {
        // Example: type 2 with a null bitmap hashes to 62.
        return 31 * type + (bitmap != null ? bitmap.hashCode() : 0);
    }


    @Override
    public String toString() {
        return "PostImgPreview(type=" + type + ", bitmap=" + bitmap + ")";
    }
}
