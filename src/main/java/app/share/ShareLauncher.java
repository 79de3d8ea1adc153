/*
 * Routes a share request by its platform code. Codes 1 and 2 go to WeChat as scenes 0 and 1, codes
 * 3 and 4 go to QQ with cflag 2 and 1, and code 5 goes to Weibo. The Weibo route installs the SDK
 * once from manifest metadata and then sends a text and image message. share() runs codes 1 and 2
 * in place and hands every other code to ShareActivity as a Serializable Intent extra. shareDirect
 * does nothing for any other code.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;

import kotlin.text.StringsKt;

import net.galsavo.gaming.utils.share.ShareActivity;

public final class ShareLauncher {

    /**
     * The activity must still be usable: its package manager, application context and Weibo
     * handler are all taken from it.
     */
    public static final void shareDirect(ShareParam param, Activity activity, ShareCallback shareCallback) {
        try {
            ImageObject imageObject;
            WeiboMultiMessage weiboMultiMessage;
            String appId;
            int platform = param.platform;
            if (platform != 1) {
                if (platform != 2) {
                    if (platform != 3) {
                        if (platform != 4) {
                            if (platform == 5) {
                                ShareManager manager = ShareManager.INSTANCE;
                                // Setup runs only while no handler is cached; once getWeiboHandler
                                // has stored one, later calls skip the SDK install.
                                if (ShareManager.weiboHandler == null) {
                                    Context applicationContext = activity.getApplicationContext();
                                    Context applicationContext2 = activity.getApplicationContext();
                                    // Metadata comes from the application's manifest entry; a
                                    // missing bundle or key leaves the app ID as an empty string.
                                    Bundle bundle = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
                                    String authUrl = "";

                                    if (bundle == null || (appId = bundle.getString("SINA_APP_ID")) == null) {
                                        appId = "";
                                    }
                                    // Metadata is fetched again for the auth URL, which also falls
                                    // back to empty.
                                    Bundle bundle2 = activity.getPackageManager().getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA).metaData;
                                    if (bundle2 != null) {
                                        String string2 = bundle2.getString("SINA_AUTH_URL");
                                        if (string2 != null) {
                                            authUrl = string2;
                                        }
                                    }
                                    // The SDK is installed with the application context and this
                                    // fixed scope list before any handler is created.
                                    WbSdk.install(applicationContext,
                                            new AuthInfo(applicationContext2, appId, authUrl,
                                                    "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write"));
                                    // getWeiboHandler creates the handler, keeps a weak reference
                                    // to this activity and registers it.
                                    manager.getWeiboHandler(activity).registerApp();
                                }
                                // The listener is created only once, so later Weibo shares keep
                                // the callback from the first share.
                                if (ShareManager.weiboListener == null) {
                                    ShareManager.weiboListener = new WeiboShareListener(shareCallback);
                                }
                                WeiboMultiMessage weiboMultiMessage2 = new WeiboMultiMessage();
                                // Type 1 adds a text part made of the summary followed directly by
                                // the target URL; for example, summary "Hi " and target "u" give
                                // "Hi u".
                                if (param.type == 1) {
                                    TextObject textObject = new TextObject();
                                    textObject.text = param.summary + param.targetUrl;
                                    textObject.actionUrl = param.targetUrl;
                                    weiboMultiMessage2.textObject = textObject;
                                }
                                boolean hasImage = true;
                                // An empty image URL means no image was given.
                                if (param.imageUrl.length() <= 0) {
                                    hasImage = false;
                                }
                                if (hasImage) {
                                    // Only a prefix of exactly "http" counts as remote, because
                                    // the false flag makes the check case-sensitive; "HTTP..."
                                    // takes the local branch.
                                    if (StringsKt.startsWith(param.imageUrl, "http", false)) {
                                        weiboMultiMessage = weiboMultiMessage2;
                                        WeiboShareTask task = new WeiboShareTask(activity, param.imageUrl, param, weiboMultiMessage);
                                        // shareDirect returns once the thread has started;
                                        // WeiboShareTask builds the image and sends the message
                                        // from that thread.
                                        new Thread(task).start();
                                    } else {
                                        // For a local path, createImageObject is used when l0
                                        // accepts the path; otherwise only thumbData is set,
                                        // through createImageObjectAsync.
                                        if (d0.a.a.a.v0.l.c1.b.l0(param.imageUrl)) {
                                            weiboMultiMessage = weiboMultiMessage2;
                                            imageObject = manager.createImageObject(param.imageUrl);
                                        } else {
                                            weiboMultiMessage = weiboMultiMessage2;
                                            // This ImageObject is returned with its thumbData
                                            // written.
                                            imageObject = manager.createImageObjectAsync(param.imageUrl);
                                        }
                                        weiboMultiMessage.imageObject = imageObject;
                                        // The cached handler is reused when it already belongs to
                                        // this activity.
                                        manager.getWeiboHandler(activity).shareMessage(weiboMultiMessage, false);
                                    }
                                } else {
                                    weiboMultiMessage = weiboMultiMessage2;
                                    if (d0.a.a.a.v0.l.c1.b.l0(param.imageUrl)) {
                                        imageObject = manager.createImageObject(param.imageUrl);
                                    } else {
                                        imageObject = manager.createImageObjectAsync(param.imageUrl);
                                    }
                                    weiboMultiMessage.imageObject = imageObject;
                                    manager.getWeiboHandler(activity).shareMessage(weiboMultiMessage, false);
                                }
                            } else {
                                return;
                            }
                        } else {
                            // This sends to QQ with cflag 1; sendToQq puts cflag into the request
                            // bundle only when it is above 0.
                            ShareManager.INSTANCE.shareQq(1, param, activity, shareCallback);
                            return;
                        }
                    } else {
                        // Code 3 sends to QQ with cflag 2; sendToQq later gives codes 3 and 6 the
                        // single local image request.
                        ShareManager.INSTANCE.shareQq(2, param, activity, shareCallback);
                        return;
                    }
                } else {
                    // Scene 1: sendToWx then uses the summary as both title and description.
                    ShareManager.INSTANCE.shareToWx(1, param, activity, shareCallback);
                    return;
                }
            } else {
                // Scene 0 keeps the param's title.
                ShareManager.INSTANCE.shareToWx(0, param, activity, shareCallback);
                return;
            }
        } catch (Throwable th) {
            // The original throwable is rethrown unchanged, including the checked
            // NameNotFoundException from getApplicationInfo, even though this method declares no
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    /**
     * WeChat codes 1 and 2 are shared from the caller's activity; every other code, unknown ones
     * included, starts ShareActivity with the param under the "param" extra.
     */
    public static final void share(ShareParam param, Activity activity, ShareCallback shareCallback) {
        int platform = param.platform;
        if (platform == 2 || platform == 1) {
            shareDirect(param, activity, shareCallback);
        } else {
            Intent intent = new Intent(activity, ShareActivity.class);
            intent.putExtra("param", param);
            activity.startActivity(intent);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so no throws clause is needed; the
        // RuntimeException return type lets callers write "throw sneakyThrow(th)" so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
