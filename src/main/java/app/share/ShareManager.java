/*
 * Holds process-wide state for the QQ, WeChat and Weibo SDKs in static fields and does the
 * sending. Each SDK client is created lazily with an app ID read from manifest metadata, which is
 * empty when absent, and is then reused. The Weibo handler is also replaced whenever a different
 * activity asks for it. The listener fields hold the callback of the latest QQ or WeChat share and
 * the first Weibo share. The image helpers build Weibo ImageObjects from a local path, and checked
 * exceptions are rethrown undeclared.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ShareManager {

    public static final ShareManager INSTANCE = new ShareManager();
    /**
     * Created by getTencent on its first call and kept for the life of the process.
     */
    public static Tencent tencent;
    /**
     * Set by getWeiboHandler; ShareLauncher treats null as meaning the Weibo SDK is not installed
     * yet.
     */
    public static WbShareHandler weiboHandler;
    /**
     * Held weakly so that the cached handler's activity can be collected; a cleared reference
     * forces a new handler to be built.
     */
    private static WeakReference<Activity> weiboActivity;
    /**
     * Created by getWxApi on its first call and reused after that.
     */
    public static IWXAPI wxApi;
    public static WeiboShareListener weiboListener;
    /**
     * Replaced on each QQ send that passes the install check, and handed to the SDK as the result
     * listener.
     */
    public static QqShareListener qqListener;
    /**
     * Stored by shareToWx only after the WeChat install check passes.
     */
    public static ShareCallback wxListener;
    public static ChargeCallbackBase chargeCallback;

    public final ImageObject createImageObject(String path) {
        ImageObject imageObject = new ImageObject();
        // BitmapFactory returns null when it cannot decode the file, and that value goes to q
        // together with 1024000 unchanged.
        imageObject.setImageObject(d0.a.a.a.v0.l.c1.b.q(BitmapFactory.decodeFile(path), 1024000));
        return imageObject;
    }

    /**
     * ThumbDataWriter fills thumbData on the calling thread, so the object is returned with it set.
     */
    public final ImageObject createImageObjectAsync(String path) {
        // Unlike createImageObject, this sets only thumbData; setImageObject is never called.
        ImageObject imageObject = new ImageObject();
        new ThumbDataWriter(imageObject, path).run();
        return imageObject;
    }

    public final Tencent getTencent(Context context) {
        try {
            // The client is built on the application context, with QQ_APP_ID from metadata or an
            // empty ID.
            if (tencent == null) {
                String appId = "";
                Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String string = bundle.getString("QQ_APP_ID");
                    if (string != null) {
                        appId = string;
                    }
                }
                tencent = Tencent.createInstance(appId, context.getApplicationContext());
            }
            Tencent instance = tencent;
            if (instance != null) {
                return instance;
            }
            // This is reached only if createInstance returned null, and it throws a
            // NullPointerException.
            Intrinsics.throwNpe();
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Keeps one handler per activity, creating a new one when a different activity asks.
     */
    public final WbShareHandler getWeiboHandler(Activity activity) {
        // A new handler is built when none is cached, when the reference has been cleared, or when
        // it points at another activity; for example, sharing from A, then B, then A again builds
        // three handlers.
        if (weiboHandler == null || weiboActivity == null || weiboActivity.get() != activity) {
            weiboHandler = new WbShareHandler(activity);
            weiboActivity = new WeakReference<>(activity);
            // Each new handler is registered before it is returned.
            weiboHandler.registerApp();
        }
        WbShareHandler wbShareHandler = weiboHandler;
        if (wbShareHandler != null) {
            return wbShareHandler;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public static final IWXAPI getWxApi(Context context) {
        try {
            // Unlike the other getters this one is static; it creates the client on the
            // application context with WX_APP_ID, or an empty ID, and with signature checking
            // turned on.
            if (wxApi == null) {
                Context applicationContext = context.getApplicationContext();
                String appId = "";
                Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String string = bundle.getString("WX_APP_ID");
                    if (string != null) {
                        appId = string;
                    }
                }
                wxApi = WXAPIFactory.createWXAPI(applicationContext, appId, true);
            }
            IWXAPI iwxapi = wxApi;
            if (iwxapi != null) {
                return iwxapi;
            }
            Intrinsics.throwNpe();
            throw null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void shareQq(int cflag, ShareParam param, Activity activity, ShareCallback shareCallback) {
        // onStart fires before sendToQq's install check, so a not-installed error still follows a
        // start.
        shareCallback.onStart();
        String imageUrl = param.imageUrl;
        if ((imageUrl.length() > 0) && !StringsKt.isBlank(imageUrl)) {
            sendToQq(cflag, param, activity, shareCallback);
        } else {
            sendToQq(cflag, param, activity, shareCallback);
        }
    }

    public final void sendToQq(int cflag, ShareParam param, Activity activity, ShareCallback callback) {
        // With no QQ client, the error and onFinish are reported, and qqListener is left
        // unchanged.
        if (!getTencent(activity).isSupportSSOLogin(activity)) {
            callback.onError("您还未安装QQ");
            callback.onFinish();
            return;
        }
        // The listener is stored before the request is built, so the same object is handed to
        // shareToQQ or publishToQzone below.
        qqListener = new QqShareListener(callback);
        callback.onStart();
        if (!getTencent(activity).isSessionValid()) {
            Bundle params = new Bundle();
            // A cflag of 0 or less leaves the key out.
            if (cflag > 0) {
                params.putInt("cflag", cflag);
            }
            int type = param.type;
            // Type 1 is a link share with req_type 1; the image goes under imageUrl when it starts
            // with "http" and under imageLocalUrl otherwise.
            if (type == 1) {
                params.putInt("req_type", 1);
                params.putString("targetUrl", param.targetUrl);
                params.putString("title", param.title);
                params.putString("summary", param.summary);
                if (StringsKt.startsWith(param.imageUrl, "http", false)) {
                    params.putString("imageUrl", param.imageUrl);
                } else {
                    params.putString("imageLocalUrl", param.imageUrl);
                }
                params.putString("appName", param.appName);
            } else if (type == 2) {
                // For type 2, codes 3 and 6 send a local image with req_type 5 through shareToQQ,
                // and code 4 sends a one-item list with req_type 3 to publishToQzone and returns.
                int platform = param.platform;
                if (platform == 3 || platform == 6) {
                    params.putInt("req_type", 5);
                    params.putString("imageLocalUrl", param.imageUrl);
                    params.putString("appName", param.appName);
                } else if (platform == 4) {
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(param.imageUrl);
                    params.putInt("req_type", 3);
                    params.putStringArrayList("imageUrl", arrayList);
                    getTencent(activity).publishToQzone(activity, params, qqListener);
                    return;
                }
            }
            // Other types, and type 2 with other platform codes, arrive here carrying at most the
            // cflag.
            getTencent(activity).shareToQQ(activity, params, qqListener);
        }
    }

    public final void sendToWx(int scene, ShareParam param, Activity activity, ShareCallback shareCallback) {
        try {
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // The current time in milliseconds, as a decimal string, serves as the transaction ID.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.scene = scene;
            String imageUrl = param.imageUrl;
            WXMediaMessage wXMediaMessage = new WXMediaMessage();
            int type = param.type;
            if (type == 1) {
                WXWebpageObject wXWebpageObject = new WXWebpageObject();
                wXWebpageObject.webpageUrl = param.targetUrl;
                wXMediaMessage.title = param.title;
                // In scene 1 the summary replaces the title, so title and description both hold
                // the summary.
                if (scene == 1) {
                    wXMediaMessage.title = param.summary;
                }
                wXMediaMessage.description = param.summary;
                wXMediaMessage.mediaObject = wXWebpageObject;
            } else if (type == 2) {
                WXImageObject wXImageObject = new WXImageObject();
                wXImageObject.setImagePath(imageUrl);
                wXMediaMessage.mediaObject = wXImageObject;
            }
            boolean hasImage = true;
            if (imageUrl.length() <= 0) {
                hasImage = false;
            }
            // thumbData is set from Z only when the URL is non-empty and l0 accepts it.
            if (hasImage && d0.a.a.a.v0.l.c1.b.l0(imageUrl)) {
                wXMediaMessage.thumbData = d0.a.a.a.v0.l.c1.b.Z(imageUrl);
            }
            req.message = wXMediaMessage;

            IWXAPI wxApi2 = getWxApi(activity);
            String appId = "";
            Bundle bundle = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                String string = bundle.getString("WX_APP_ID");
                if (string != null) {
                    appId = string;
                }
            }
            // The client is registered with WX_APP_ID, read again from metadata, before every
            // send.
            wxApi2.registerApp(appId);
            getWxApi(activity).sendReq(req);
            // onFinish runs as soon as sendReq returns; nothing here calls onComplete or waits for
            // a WeChat result.
            shareCallback.onFinish();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public final void shareToWx(int scene, ShareParam param, Activity activity, ShareCallback shareCallback) {
        // When WeChat is missing, only onError is called; neither onStart nor onFinish follows.
        if (!getWxApi(activity).isWXAppInstalled()) {
            shareCallback.onError("您还未安装微信客户端");
            return;
        }
        wxListener = shareCallback;
        shareCallback.onStart();
        String imageUrl = param.imageUrl;
        // A URL starting with "http" goes to WxImageSaveTask on a new thread, which rewrites
        // imageUrl and then calls sendToWx; local paths and empty URLs are sent on the calling
        // thread.
        if ((imageUrl.length() > 0) && StringsKt.startsWith(imageUrl, "http", false)) {
            new Thread(new WxImageSaveTask(activity, imageUrl, param, scene, shareCallback)).start();
        } else {
            sendToWx(scene, param, activity, shareCallback);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
