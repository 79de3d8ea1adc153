package net.galsavo.gaming.main.comment.image;

import app.comment.image.ImageFileFetchObservable;
import app.comment.image.ImageSaveErrorConsumer;
import app.comment.image.SaveImageToGalleryConsumer;

import o0.a.c0.c;
import o0.a.n;

import y.r.a.a;

/**
 * Permission result for the save action. Kind 0 is the grant path and kind 1 the denial path. Any
 * other kind does nothing.
 */
public final class SaveCallback<T> implements a {
    @Override public final void a(Object permissions) {
        if (kind != 0) {
            if (kind == 1)
                owner.getToast().showToast("未授予权限！！！");
            return;
        }

        // Both reads hit the same Lazy, so the fetcher and the consumer get one URL.
        ImageFileFetchObservable fn = new ImageFileFetchObservable(owner, (String)owner.imageUrl.getValue());
        c imageDisposable = n.create(fn)
                .subscribeOn(o0.a.j0.a.c_3)
                .observeOn(o0.a.b0.a.a.b())
                .subscribe(new SaveImageToGalleryConsumer(owner, (String)owner.imageUrl.getValue()), new ImageSaveErrorConsumer(owner));

        // Added to the owner's disposables so onDestroyView cancels an unfinished save.
        owner.disposables.b(imageDisposable);
    }

    public SaveCallback(int kind, CommentImageDelegate owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final CommentImageDelegate owner;
}
