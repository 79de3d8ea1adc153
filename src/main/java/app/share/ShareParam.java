/*
 * Serializable description of one share: content type, target URL, title, summary, image URL, app
 * name, an extra int and the platform code that ShareLauncher routes on. The object is passed to
 * ShareActivity as an Intent extra, and its public fields stay mutable, so WeiboShareTask and
 * WxImageSaveTask overwrite imageUrl in place.
 */
package app.share;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ShareParam implements Serializable {

    public int type;
    public String targetUrl;
    public String title;
    public String summary;
    public String imageUrl;
    public String appName;
    public int extInt;
    public int platform;

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public ShareParam(int type, String targetUrl, String title, String summary, String imageUrl, String appName, int extInt, int platform, int defaultsMask) {
        // Example: mask 18 (2+16) keeps every argument except targetUrl and imageUrl, which become
        // empty; mask 255 resets all eight fields.
        type = (defaultsMask & 1) != 0 ? 1 : type;
        targetUrl = (defaultsMask & 2) != 0 ? "" : targetUrl;
        title = (defaultsMask & 4) != 0 ? "" : title;
        summary = (defaultsMask & 8) != 0 ? "" : summary;
        imageUrl = (defaultsMask & 16) != 0 ? "" : imageUrl;
        appName = (defaultsMask & 32) != 0 ? "" : appName;
        extInt = (defaultsMask & 64) != 0 ? 0 : extInt;
        // The default platform is 1, which ShareLauncher sends to WeChat scene 0.
        platform = (defaultsMask & 128) != 0 ? 1 : platform;
        this.type = type;
        this.targetUrl = targetUrl;
        this.title = title;
        this.summary = summary;
        this.imageUrl = imageUrl;
        this.appName = appName;
        this.extInt = extInt;
        this.platform = platform;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ShareParam) {
                ShareParam other = (ShareParam) o;
                // All eight fields are compared, and the strings are compared null-safely.
                if ((this.type == other.type) && Intrinsics.areEqual(this.targetUrl, other.targetUrl) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.summary, other.summary) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.appName, other.appName) && (this.extInt == other.extInt) && (this.platform == other.platform)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The running value is multiplied by 31 before each next field is added, with a null
        // string counting as 0; for example, type 1 with null strings gives 31^5 = 28629151 before
        // appName is added, and larger values wrap around on int overflow.
        int typeHash = this.type * 31;
        String targetUrl = this.targetUrl;
        int appNameHash = 0;
        int targetUrlHash = (typeHash + (targetUrl != null ? targetUrl.hashCode() : 0)) * 31;
        String title = this.title;
        int titleHash = (targetUrlHash + (title != null ? title.hashCode() : 0)) * 31;
        String summary = this.summary;
        int summaryHash = (titleHash + (summary != null ? summary.hashCode() : 0)) * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (summaryHash + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String appName = this.appName;
        if (appName != null) {
            appNameHash = appName.hashCode();
        }
        return ((((imageUrlHash + appNameHash) * 31) + this.extInt) * 31) + this.platform;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ShareParam(type=");
        builder.append(this.type);
        builder.append(", targetUrl=");
        builder.append(this.targetUrl);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", summary=");
        builder.append(this.summary);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", appName=");
        builder.append(this.appName);
        builder.append(", extInt=");
        builder.append(this.extInt);
        builder.append(", platform=");
        builder.append(this.platform);
        builder.append(")");
        return builder.toString();
    }

    public ShareParam() {
        // Mask 255 defaults every field: type 1, empty strings, extInt 0 and platform 1.
        this(0, null, null, null, null, null, 0, 0, 255);
    }
}
