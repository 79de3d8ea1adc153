// Stand-in for the Weibo share SDK 4.x (com.sina.weibo.sdk): only the members this app calls; Weibo share is not rebuilt, so no share ever reaches Weibo.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WbShareTransActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent result = new Intent();
        result.putExtra(WbShareHandler.KEY_ERRCODE, WbShareHandler.ERR_FAIL);
        result.putExtra("_weibo_resp_errstr", "Weibo is not installed");
        setResult(RESULT_OK, result);
        finish();
    }
}
