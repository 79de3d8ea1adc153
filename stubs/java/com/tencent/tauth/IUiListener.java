// Stand-in for the QQ open SDK (com.tencent.tauth): only the members this app calls; QQ share and sign-in are not rebuilt, so no share ever reaches QQ.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
