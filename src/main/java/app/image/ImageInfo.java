/*
 * Value holder for an image's width, height and MIME type, filled from a file header by
 * FileImageDecoder; equality and hashing cover all three fields, and a null MIME type is allowed.
 */
package app.image;

import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo {

    public final int width;
    public final int height;
    public final String mimeType;

    public ImageInfo(int width, int height, String mimeType) {
        this.width = width;
        this.height = height;
        this.mimeType = mimeType;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ImageInfo) {
                ImageInfo other = (ImageInfo) o;
                if ((this.width == other.width) && (this.height == other.height) && Intrinsics.areEqual(this.mimeType, other.mimeType)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: width 2 and height 3 give (2*31+3)*31 = 2015, plus the MIME type's hash, or 0
        // when it is null.
        int result = ((this.width * 31) + this.height) * 31;
        String mimeType = this.mimeType;
        return result + (mimeType != null ? mimeType.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The label reads ImgInfo, not the class name.
        StringBuilder builder = new StringBuilder("ImgInfo(width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", mimeType=");
        builder.append(this.mimeType);
        builder.append(")");
        return builder.toString();
    }
}
