/*
 * Serves as the permission result action for the save button, choosing its behaviour by kind. Kind
 * 0, used on grant, fetches the image file on the IO scheduler and passes it on the main thread to
 * SaveImageToGalleryConsumer, sending errors to ImageSaveErrorConsumer. Kind 1, used on denial,
 * shows a toast. The subscription goes into the owner's disposables, so the owner's onDestroyView
 * cancels it.
 */
package net.galsavo.gaming.main.comment.image;

import app.comment.image.ImageFileFetchObservable;
import app.comment.image.ImageSaveErrorConsumer;
import app.comment.image.SaveImageToGalleryConsumer;

import com.yanzhenjie.permission.Action;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public final class SaveCallback<T> implements Action<T> {
    @Override public final void onAction(T permissions) {
        if (kind != 0) {
            if (kind == 1)
                owner.getToast().showToast("未授予权限！！！");
            return;
        }

        // imageUrl is lazy, so both reads of getValue in this method return the same cached
        // string.
        ImageFileFetchObservable fn = new ImageFileFetchObservable(owner, (String)owner.imageUrl.getValue());
        Disposable imageDisposable = Observable.create(fn)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveImageToGalleryConsumer(owner, (String)owner.imageUrl.getValue()), new ImageSaveErrorConsumer(owner));

        owner.disposables.add(imageDisposable);
    }

    public SaveCallback(int kind, CommentImageDelegate owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final CommentImageDelegate owner;
}
