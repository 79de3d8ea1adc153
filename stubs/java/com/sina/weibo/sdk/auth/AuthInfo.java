// Stand-in for the Weibo share SDK 4.x (com.sina.weibo.sdk): only the members this app calls; Weibo share is not rebuilt, so no share ever reaches Weibo.
package com.sina.weibo.sdk.auth;

import android.content.Context;

public class AuthInfo {
    private final String appKey;
    private final String redirectUrl;
    private final String scope;

    public AuthInfo(Context context, String appKey, String redirectUrl, String scope) {
        this.appKey = appKey;
        this.redirectUrl = redirectUrl;
        this.scope = scope;
    }
}
