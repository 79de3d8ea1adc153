/*
 * Activity base that receives WeChat SDK callbacks, passes share results to
 * ShareManager.wxListener and payment results to ShareManager.chargeCallback, then finishes. The
 * IWXAPI instance is built once from the WX_APP_ID manifest meta-data and cached in
 * ShareManager.wxApi, so later activities reuse it. Each incoming intent, from onCreate or
 * onNewIntent, goes to handleIntent, which calls back onReq or onResp on this activity.
 */
package net.galsavo.gaming.utils.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.share.ChargeCallbackBase;
import app.share.ShareManager;

import net.galsavo.gaming.main.mine.charge.ChargeDelegate;

import logging.Logger;

//微信分享与充值回调
public abstract class WXEntryBaseActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (ShareManager.wxApi == null) {
            Context applicationContext = getApplicationContext();
            Bundle metaData;
            try {
                // The checked NameNotFoundException is rethrown unwrapped through sneakyThrow,
                // because onCreate cannot declare it.
                metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            } catch (PackageManager.NameNotFoundException e) {
                throw sneakyThrow(e);
            }
            String appId;
            // A missing bundle and a missing key both leave appId empty. The assignment inside the
            // condition only runs when metaData is non-null.
            if (metaData == null || (appId = metaData.getString("WX_APP_ID")) == null) {
                appId = "";
            }
            ShareManager.wxApi = WXAPIFactory.createWXAPI(applicationContext, appId, true);
        }
        api = ShareManager.wxApi;
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the new one, and the SDK
        // then handles it the same way as the first.
        this.setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }


    @Override
    public void onResp(BaseResp resp) {
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // Every outcome calls onFinish after its specific callback. When no listener is
                // registered, the result is dropped without notice.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    if (ShareManager.wxListener != null) {
                        ShareManager.wxListener.onComplete();
                        ShareManager.wxListener.onFinish();
                    }
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    if (ShareManager.wxListener != null) {
                        ShareManager.wxListener.onCancel();
                        ShareManager.wxListener.onFinish();
                    }
                } else {
                    if (ShareManager.wxListener != null) {
                        ShareManager.wxListener.onError("分享失败");
                        ShareManager.wxListener.onFinish();
                    }
                }
                break;
            case ConstantsAPI.COMMAND_PAY_BY_WX:
                // Every payment result is logged with its code and message before branching.
                Logger.tag("WXchargeResult").debug(resp.errCode + " --- " + resp.errStr);
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    if (ShareManager.chargeCallback != null) {
                        // Success and cancel cast chargeCallback to
                        // ChargeDelegate.PayResultCallback to reach its delegate. On success the
                        // delegate shows a toast, runs onPaySuccess, then closes its dialogs.
                        ChargeCallbackBase callbackBase = ShareManager.chargeCallback;
                        ((ChargeDelegate.PayResultCallback) callbackBase).delegate.getToast().showCenteredToast("充值成功");
                        ChargeDelegate.Companion.onPaySuccess(((ChargeDelegate.PayResultCallback) callbackBase).delegate);
                        ((ChargeDelegate.PayResultCallback) callbackBase).delegate.dismissDialogs();
                    }
                } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                    if (ShareManager.chargeCallback != null) {
                        ChargeCallbackBase callbackBase = ShareManager.chargeCallback;
                        ((ChargeDelegate.PayResultCallback) callbackBase).delegate.getToast().showCenteredToast("充值已取消");
                        ((ChargeDelegate.PayResultCallback) callbackBase).delegate.dismissDialogs();
                    }
                } else {
                    if (ShareManager.chargeCallback != null) {
                        ChargeCallbackBase callbackBase = ShareManager.chargeCallback;
                        // Any other code goes through the base-type reportError with the raw error
                        // code, without the cast.
                        callbackBase.reportError(resp.errCode, "充值失败");
                    }
                }
                break;
        }
        // Runs for every response type, including ones neither case matches, so this activity
        // never stays open after a callback.
        finish();
    }

    // 不包装地重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is unchecked and erased, so the original checked exception is thrown
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(e) so
        // that their code path visibly ends there.
        throw (T) thrown;
    }
}
