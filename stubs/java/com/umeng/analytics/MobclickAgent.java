// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common MobclickAgent): only the members this app calls; analytics is not rebuilt, so nothing is recorded or sent (the served SDK fails bytecode verification under Robolectric).
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onProfileSignIn(String userId) {
    }

    public static void onProfileSignOff() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void reportError(Context context, String error) {
    }

    public static void reportError(Context context, Throwable error) {
    }
}
