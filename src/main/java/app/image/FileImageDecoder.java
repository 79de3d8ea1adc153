package app.image;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

/**
 * Reads only an image file's header and reports its size and MIME type.
 */
public final class FileImageDecoder implements ResourceDecoder<File, ImageInfo> {

  @Override
  public boolean handles(@NonNull File file, @NonNull Options decodeOptions) {
    // Accepts every File.
    return true;
  }

  @Override
  public Resource<ImageInfo> decode(@NonNull File file, int width, int height, @NonNull Options decodeOptions) throws IOException {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Bounds-only decoding fills outWidth, outHeight and outMimeType without allocating pixels;
    // width and height arguments are ignored.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    // No MIME type with dimensions of 0 (file not opened) or -1 (header not decoded) means the
    // header could not be read.
    if (options.outWidth <= 0 && options.outHeight <= 0 && options.outMimeType == null) {
      throw new IOException("BitmapFactory.decodeFile() failed");
    }
    return new SimpleResource<>(new ImageInfo(options.outWidth, options.outHeight, options.outMimeType));
  }
}
