// Stand-in for the Weibo share SDK 4.x (com.sina.weibo.sdk): only the members this app calls; Weibo share is not rebuilt, so no share ever reaches Weibo.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * Shares nothing: registerApp always returns false, and shareMessage ignores its message and flag
 * and opens WbShareTransActivity, whose result is always ERR_FAIL, which doResultIntent turns into
 * onWbShareFail.
 */
public class WbShareHandler {
    public static final String KEY_ERRCODE = "_weibo_resp_errcode";
    public static final int ERR_OK = 0;
    public static final int ERR_CANCEL = 1;
    public static final int ERR_FAIL = 2;
    private static final int REQUEST_CODE_SHARE = 765;

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return false;
    }

    public void shareMessage(WeiboMultiMessage message, boolean onlyClient) {
        activity.startActivityForResult(new Intent(activity, WbShareTransActivity.class), REQUEST_CODE_SHARE);
    }

    public void doResultIntent(Intent data, WbShareCallback callback) {
        if (data == null || !data.hasExtra(KEY_ERRCODE)) {
            return;
        }
        switch (data.getIntExtra(KEY_ERRCODE, ERR_FAIL)) {
            case ERR_OK:
                callback.onWbShareSuccess();
                break;
            case ERR_CANCEL:
                callback.onWbShareCancel();
                break;
            default:
                callback.onWbShareFail();
                break;
        }
    }
}
