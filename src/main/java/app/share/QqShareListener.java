/*
 * Adapts the QQ SDK's UI listener to a ShareCallback. Each QQ outcome is forwarded as cancel,
 * complete or error and is followed by onFinish, and a null callback turns every event into a
 * no-op.
 */
package app.share;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

public final class QqShareListener implements IUiListener {

    public final ShareCallback callback;

    public QqShareListener(ShareCallback shareCallback) {
        this.callback = shareCallback;
    }

    @Override
    public void onCancel() {
        ShareCallback shareCallback = this.callback;
        if (shareCallback != null) {
            shareCallback.onCancel();
            shareCallback.onFinish();
        }
    }

    @Override
    public void onComplete(Object obj) {
        ShareCallback shareCallback = this.callback;
        if (shareCallback != null) {
            // The object the SDK passes in is not used.
            shareCallback.onComplete();
            shareCallback.onFinish();
        }
    }

    @Override
    public void onError(UiError uiError) {
        ShareCallback shareCallback = this.callback;
        if (shareCallback != null) {
            // Only the UiError's message text is passed on; its code is not.
            shareCallback.onError(uiError.errorMessage);
            shareCallback.onFinish();
        }
    }
}
