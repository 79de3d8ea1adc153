/*
 * Recursive file helpers: one deletes a file or directory tree depth first, the other adds up file
 * lengths beneath a path.
 */
package app.bus;

import android.content.Context;

import java.io.File;

import javax.inject.Inject;

public final class FileCleaner {
    public final Context context;

    @Inject
    public FileCleaner(Context context) {
        this.context = context;
    }

    /**
     * Children are deleted before their directory, because a directory must be empty to delete.
     * Stops at the first entry that cannot be listed or deleted and leaves the rest in place; a
     * null file gives false.
     */
    public final boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] children = file.list();
            if (children == null) {
                return false;
            }
            for (String child : children) {
                if (!deleteRecursively(new File(file, child))) {
                    return false;
                }
            }
        }
        return file != null && file.delete();
    }

    public final long sizeOf(File file) {
        File[] fileArr = null;
        if (file != null && file.isFile()) {
            return file.length();
        }
        // A null path, a missing path or an unlistable directory adds 0; for example, a directory
        // holding files of 10 and 20 bytes gives 30.
        if (file != null) {
            fileArr = file.listFiles();
        }
        long size = 0L;
        if (null != fileArr) {
            for (File it : fileArr) {
                size += sizeOf(it);
            }
        }
        return size;
    }
}
