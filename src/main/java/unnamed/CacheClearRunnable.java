/*
 * RxJava Action whose kind picks one of two roles. Kind 0 deletes the app's internal cache
 * directory through the presenter's FileCleaner, plus the external one when external storage is
 * mounted. Kind 1 tells the presenter's view that clearing finished, if a view is attached, and
 * any other kind throws a NullPointerException.
 */
package unnamed;

import android.os.Environment;

import java.util.Objects;

import app.bus.FileCleaner;
import app.client.common.ui.mine.cache.CachePresenterImpl;

import io.reactivex.functions.Action;

public final class CacheClearRunnable implements Action {
    public final int kind;
    public final Object owner;

    @Override
    public final void run() {
        int i = this.kind;
        if (i == 0) {
            FileCleaner fileCleaner = ((CachePresenterImpl) this.owner).fileCleaner;
            fileCleaner.deleteRecursively(fileCleaner.context.getCacheDir());
            if (Objects.equals(Environment.getExternalStorageState(), "mounted")) {
                fileCleaner.deleteRecursively(fileCleaner.context.getExternalCacheDir());
            }
        } else if (i != 1) {
            throw null;
        } else if (((CachePresenterImpl) this.owner).view != null) {
            ((CachePresenterImpl) this.owner).view.onClearFinished();
        }
    }

    public CacheClearRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
