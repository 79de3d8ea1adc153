/*
 * Measures the app's cache directories, formats the total as a readable size, and delivers that
 * text to the attached view through an Rx subscription. load reads the sizes synchronously through
 * FileCleaner before emitting. The subscription is tracked so detach can cancel it. detach also
 * sends a close message through the chat-room API before dropping the view.
 */
package app.client.common.ui.mine.cache;

import android.os.Environment;

import app.bus.FileCleaner;
import app.chatroom.ChatRoomApi;

import java.math.BigDecimal;

import javax.inject.Inject;

import net.galsavo.gaming.data.entities.SubscribeAction;
import net.galsavo.gaming.data.entities.TextAction;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

public final class CachePresenterImpl implements CachePresenter {

    public final CompositeDisposable disposables;
    public final FileCleaner fileCleaner;
    public final ChatRoomApi chatRoomApi;
    public CacheView view;

    public final String tag = "AboutPresenter";

    @Inject
    public CachePresenterImpl(ChatRoomApi chatRoomApi, FileCleaner fileCleaner) {
        this.chatRoomApi = chatRoomApi;
        this.fileCleaner = fileCleaner;
        this.disposables = new CompositeDisposable();
    }

    public void detach() {
        // The current time in milliseconds fills the first TextAction field; the remaining fields
        // are fixed.
        SubscribeAction subscribeAction = new SubscribeAction("/link/close/", new TextAction(String.valueOf(System.currentTimeMillis()), "", "0", "", "", "", ""));
        this.chatRoomApi.send(subscribeAction);
        this.view = null;
        this.disposables.clear();
    }

    public void load() {
        FileCleaner cleaner = this.fileCleaner;
        // The internal cache is always counted; the external cache is added only when the storage
        // state equals "mounted", because getExternalCacheDir may return null otherwise.
        long cacheSize = cleaner.sizeOf(cleaner.context.getCacheDir());
        long totalSize = Intrinsics.areEqual(Environment.getExternalStorageState(), "mounted")
                ? cacheSize + cleaner.sizeOf(cleaner.context.getExternalCacheDir()) : cacheSize;
        // Format the size with two decimals in the largest unit that is at least 1
        double unit = 1024;
        // Dividing by a double keeps fractions. For example, 1,572,864 bytes gives 1536 KB and
        // then 1.5 MB, which is below 1 GB, so the text becomes "1.50MB".
        double kiloBytes = totalSize / unit;
        double one = 1;
        String sizeText;
        if (kiloBytes < one) {
            // Any total under 1024 bytes, including an empty cache, shows as 0KB rather than as a
            // fraction.
            sizeText = "0KB";
        } else {
            double megaBytes = kiloBytes / unit;
            if (megaBytes < one) {
                // setScale(2, 4) rounds half up to two decimals. Building from String.valueOf
                // keeps the double's printed form, so 1.005 KB becomes 1.01KB.
                sizeText = new BigDecimal(String.valueOf(kiloBytes)).setScale(2, 4).toPlainString() + "KB";
            } else {
                double gigaBytes = megaBytes / unit;
                if (gigaBytes < one) {
                    sizeText = new BigDecimal(String.valueOf(megaBytes)).setScale(2, 4).toPlainString() + "MB";
                } else {
                    double teraBytes = gigaBytes / unit;
                    sizeText = teraBytes < one ? new BigDecimal(String.valueOf(gigaBytes)).setScale(2, 4).toPlainString() + "GB"
                            : new BigDecimal(teraBytes).setScale(2, 4).toPlainString() + "TB";
                }
            }
        }
        Disposable subscription = d0.a.a.a.v0.l.c1.b.y0(Flowable.just(sizeText)).subscribe(new Consumer() {
            @Override
            public void accept(Object obj) {
                String str = (String) obj;
                CacheView view = CachePresenterImpl.this.view;
                if (view != null) {
                    view.showSettings(str);
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object obj) {
                // On an error the view still receives 0KB, and the Throwable is logged afterwards.
                CacheView view = CachePresenterImpl.this.view;
                if (view != null) {
                    view.showSettings("0KB");
                }
                Logger.tag(CachePresenterImpl.this.tag).logThrowable((Throwable) obj);
            }
        });
        // Tracked so that detach disposes it if the view goes away before the text is delivered.
        this.disposables.add(subscription);
    }
}
