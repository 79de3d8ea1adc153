// Stand-in for the Umeng push SDK's PushAgent (com.umeng.umsdk:push): only the members this app calls; push is not rebuilt, so no alias reaches a push server and each alias call answers unsuccessful (the served SDK fails bytecode verification under Robolectric).
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void addAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        if (callback != null) {
            callback.onMessage(false, "push service not available");
        }
    }

    public void deleteAlias(String alias, String aliasType, UTrack.ICallBack callback) {
        if (callback != null) {
            callback.onMessage(false, "push service not available");
        }
    }
}
