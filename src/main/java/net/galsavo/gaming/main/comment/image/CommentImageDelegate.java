/*
 * Shows one comment image full screen with save and share actions. The image URL is read lazily
 * from the fragment arguments, so the fragment must be built through newInstance. Tapping the
 * image goes back. Save asks for storage permission and lets SaveCallback fetch and store the
 * file. Share opens a dialog, whose choice leads to onShareTypeSelected; that asks for permission
 * again and fetches the file on the IO scheduler before SaveImageConsumer handles it on the main
 * thread. Both fetch paths add their subscription to disposables, which onDestroyView clears.
 * Views are looked up through findCachedView.
 */
package net.galsavo.gaming.main.comment.image;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.github.chrisbanes.photoview.PhotoView;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.betting.dialog.PermissionRationale;
import app.betting.dialog.ShareDialog2;
import app.bus.ToastHelper;
import app.share.ShareCallback;
import app.comment.image.ImageFileFetcher;
import app.comment.image.ImageSaveErrorLogger;
import app.comment.image.SaveImageConsumer;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;


import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import app.bus.GlideApp;
import kotlin.LazyKt;

public final class CommentImageDelegate extends BaseAppCompatDelegate
        implements ShareDialog2.ShareListener{
    /**
     * Resolved on the first getValue by ImageUrlSupplier and cached after that. If the fragment
     * has no arguments, that first read throws.
     */
    public final Lazy imageUrl = LazyKt.lazy(new ImageUrlSupplier());
    /**
     * Holds the fetch subscriptions started here and in SaveCallback. clear() disposes them but
     * leaves the container usable for a recreated view.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public ShareDialog2 shareDialog;
    /**
     * Maps a view id to its View. findCachedView fills it lazily, and onViewDestroyed empties it
     * so views from an old layout are not returned.
     */
    public HashMap viewCache;
    @Inject public ToastHelper toast;

    @Override public int getLayoutId() {
        return 2131492930;
    }

    /**
     * The URL must be stored under ARGS_COMMENT_IMAGE, because that is the key ImageUrlSupplier
     * reads.
     */
    public static final CommentImageDelegate newInstance(String url) {
        Bundle args = new Bundle();
        args.putString("ARGS_COMMENT_IMAGE", url);
        CommentImageDelegate fragment = new CommentImageDelegate();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public boolean onBackPressed() {
        popFragment();
        return true;
    }

    @Override public void initView(View view, Bundle savedInstanceState) {
        // Kind 0 makes a tap on the image act as back navigation.
        findCachedView(R.id.image).setOnClickListener(new ActionClickListener(0, this));

        findCachedView(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                // Storage permission is required before the image can be saved
                AndPermission.with(CommentImageDelegate.this).runtime().permission(Permission.Group.STORAGE)
                        .rationale(new PermissionRationale())
                        .onGranted(new SaveCallback<List<String>>(0, CommentImageDelegate.this))
                        .onDenied(new SaveCallback<List<String>>(1, CommentImageDelegate.this))
                        .start();
            }
        });

        // Kind 1 opens the share dialog, which later calls onShareTypeSelected on this fragment.
        findCachedView(R.id.share).setOnClickListener(new ActionClickListener(1, this));

        Context context = getContext();
        if (context == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // dontAnimate skips Glide's transition so the image appears directly in the zoomable
        // PhotoView.
        GlideApp.with(context).load((String)imageUrl.getValue()).dontAnimate().into((PhotoView)findCachedView(R.id.image));
    }

    /**
     * shareType is final so the permission callback can capture it and pass it to
     * SaveImageConsumer along with the URL.
     */
    @Override public void onShareTypeSelected(final int shareType) {
        // Storage permission is required before the image can be fetched and shared
        AndPermission.with(this).runtime().permission(Permission.Group.STORAGE)
                .rationale(new PermissionRationale())
                .onGranted(new Action<List<String>>() {
            @Override public void onAction(List<String> permissions) {
                String url = (String) imageUrl.getValue();
                // The file is fetched on the IO scheduler and consumed on the main thread, so
                // SaveImageConsumer can touch UI.
                Disposable imageDisposable = Observable.create(new ImageFileFetcher<>(CommentImageDelegate.this, url))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SaveImageConsumer(CommentImageDelegate.this, url, shareType), ImageSaveErrorLogger.INSTANCE);
                disposables.add(imageDisposable);
            }
        })
                .onDenied(new Action<List<String>>() {
            @Override public void onAction(List<String> permissions) {
                getToast().showToast("未授予权限！！！");
            }
        })
                .start();
    }

    @Override public void onDestroyView() {
        // Pending fetches are disposed before the view goes away, so no consumer runs against a
        // destroyed view.
        disposables.clear();
        super.onDestroyView();
        onViewDestroyed();
    }

    /**
     * Throws UninitializedPropertyAccessException when injection has not yet set toast, so call it
     * only after injection.
     */
    public final ToastHelper getToast() {
        ToastHelper localToastHelper = this.toast;
        if (localToastHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toast");
            throw null;
        }

        return localToastHelper;
    }

    /**
     * Turns each share outcome into a toast: success, cancel, or the error message as given.
     * onStart and onFinish do nothing.
     */
    public final ShareCallback shareListener = new ShareCallback() {
        @Override public void onComplete() {
            getToast().showToast("分享成功");
        }

        @Override public void onCancel() {
            getToast().showToast("分享已取消");
        }

        @Override public void onError(String message) {
            getToast().showToast(message);
        }

        @Override public void onFinish() {
        }

        @Override public void onStart() {
        }
    };

    @Override public void onViewDestroyed() {
        if (viewCache != null)
            viewCache.clear();
    }

    /**
     * On a miss, looks the id up in the current root view and caches the result. When getView() is
     * null it returns null without caching, so a later call retries. A null from findViewById is
     * stored, but get returns null for it, so that id is searched again each time.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View localView = (View)viewCache.get(id);
        if (localView == null) {
            View localView2 = getView();
            if (localView2 != null) {
                localView = localView2.findViewById(id);
                viewCache.put(id, localView);
                return localView;
            }

            localView = null;
        }
        return localView;
    }

    /**
     * Returns the argument string, or "" when the key is absent. It throws NullPointerException
     * when the fragment has no arguments.
     */
    final class ImageUrlSupplier extends Lambda
            implements Function0 {
        ImageUrlSupplier() {
            super(0);
        }

        @Override public Object invoke() {
            Bundle localBundle = getArguments();
            if (localBundle != null) {
                return localBundle.getString("ARGS_COMMENT_IMAGE", "");
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }


}
