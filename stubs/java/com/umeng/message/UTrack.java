// Stand-in for the Umeng push SDK's UTrack (com.umeng.umsdk:push): only the alias callback type this app implements.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
