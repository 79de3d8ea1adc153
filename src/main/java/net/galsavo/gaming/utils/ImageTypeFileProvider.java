/*
 * Extends FileProvider so that when the path-based MIME type is the generic
 * application/octet-stream, ImageTypes.getMimeType reads the file's contents to find a more
 * specific type. If that fails, the generic type is kept.
 */
package net.galsavo.gaming.utils;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.bus.ImageTypes;

import java.io.FileInputStream;

//        文件提供器
public class ImageTypeFileProvider extends FileProvider {
    @Override
    public String getType(@NonNull Uri uri) {
        String mimeType = super.getType(uri);
//        类型不是通用二进制类型时直接返回
        if (!TextUtils.equals(mimeType, "application/octet-stream")) {
            return mimeType;
        }
//        读取文件内容判断数据类型
        try {
            // try-with-resources closes both the descriptor and the stream. Any exception is
            // printed and the generic type is returned.
            try (ParcelFileDescriptor pfd = openFile(uri, "r")) {
                if (pfd == null) {
                    return mimeType;
                }
                try (FileInputStream is = new FileInputStream(pfd.getFileDescriptor())) {
                    mimeType = ImageTypes.getMimeType(is, mimeType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mimeType;
    }
}
