/*
 * Forwards Weibo SDK share results to a ShareCallback as cancel, failure with a fixed error
 * message, or success, each followed by onFinish; a null callback turns every event into a no-op.
 * ShareLauncher creates one only while ShareManager holds none.
 */
package app.share;

import com.sina.weibo.sdk.share.WbShareCallback;

public class WeiboShareListener implements WbShareCallback {

    public final ShareCallback callback;

    public WeiboShareListener(ShareCallback shareCallback) {
        this.callback = shareCallback;
    }

    @Override
    public void onWbShareCancel() {
        ShareCallback shareCallback = this.callback;
        if (shareCallback != null) {
            shareCallback.onCancel();
            shareCallback.onFinish();
        }
    }

    @Override
    public void onWbShareFail() {
        ShareCallback shareCallback = this.callback;
        if (shareCallback != null) {
            shareCallback.onError("分享失败");
            shareCallback.onFinish();
        }
    }

    @Override
    public void onWbShareSuccess() {
        ShareCallback shareCallback = this.callback;
        if (shareCallback != null) {
            shareCallback.onComplete();
            shareCallback.onFinish();
        }
    }
}
