/*
 * Reacts to the result of the storage permission request started by ImagePreviewDelegate's save
 * button. Kind 0, used for a grant, downloads the URL at the owner's current position through
 * ImageDownloadSource on the io scheduler. It delivers the result to ImageSaver on the main thread
 * and sends failures to SaveErrorConsumer. Kind 1, used for a denial, shows a fixed toast.
 */
package net.galsavo.gaming.main.news.detail.preview;

import app.news.detail.preview.ImageDownloadSource;
import app.news.detail.preview.ImageSaver;
import app.news.detail.preview.SaveErrorConsumer;

import com.yanzhenjie.permission.Action;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class SaveResultCallback<T> implements Action {
    public final int kind;
    public final Object owner;

    public SaveResultCallback(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // com.yanzhenjie.permission.Action
    public final void onAction(Object o) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((ImagePreviewDelegate) this.owner).getToast().showToast("未授予权限！！！无法保存图片");
                return;
            }
            // Any other kind throws a NullPointerException.
            throw null;
        }
        ImagePreviewDelegate imagePreviewDelegate = (ImagePreviewDelegate) this.owner;
        String url = imagePreviewDelegate.imageUrls.get(imagePreviewDelegate.position);
        Disposable disposable = Observable.create(new ImageDownloadSource<>(imagePreviewDelegate, url)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ImageSaver(imagePreviewDelegate, url), new SaveErrorConsumer(imagePreviewDelegate));
        // Adding the subscription lets the owner's onDestroyView dispose a save that has not
        // finished.
        imagePreviewDelegate.disposables.add(disposable);
    }
}
