// Stand-in for the QQ open SDK (com.tencent.tauth): only the members this app calls; QQ share and sign-in are not rebuilt, so no share ever reaches QQ.
package com.tencent.tauth;

public class UiError {
    public int errorCode;
    public String errorMessage;
    public String errorDetail;

    public UiError(int errorCode, String errorMessage, String errorDetail) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorDetail = errorDetail;
    }
}
