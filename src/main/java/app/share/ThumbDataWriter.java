/*
 * Runnable that sets an ImageObject's thumbData to Z applied to the stored path; ShareManager
 * calls run() directly instead of starting a thread.
 */
package app.share;

import com.sina.weibo.sdk.api.ImageObject;

public final class ThumbDataWriter implements Runnable {
    public final ImageObject imageObject;
    public final String path;

    public ThumbDataWriter(ImageObject imageObject, String path) {
        this.imageObject = imageObject;
        this.path = path;
    }

    @Override
    public final void run() {
        // The ImageObject gets thumbData only once this call returns.
        this.imageObject.thumbData = d0.a.a.a.v0.l.c1.b.Z(this.path);
    }
}
