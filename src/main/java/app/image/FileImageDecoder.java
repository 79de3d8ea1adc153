package app.image;

import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

import y.f.a.p.i;
import y.f.a.p.j;
import y.f.a.p.n.w;

/**
 * Reads only an image file's header and reports its size and MIME type.
 */
public final class FileImageDecoder implements j {

  @Override
  public boolean a(Object obj, i decodeOptions) {
    // Accepts every input, but the cast throws ClassCastException for anything that is not a File.
    File file = (File) obj;
    return true;
  }

  @Override
  public w b(Object obj, int width, int height, i decodeOptions) throws IOException {
    File file = (File) obj;
    BitmapFactory.Options options = new BitmapFactory.Options();
    // Bounds-only decoding fills outWidth, outHeight and outMimeType without allocating pixels;
    // width and height arguments are ignored.
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    // All three outputs left unset means the header could not be read.
    if (options.outWidth == 0 && options.outHeight == 0 && options.outMimeType == null) {
      throw new IOException("BitmapFactory.decodeFile() failed");
    }
    return new y.f.a.p.p.a<>(new ImageInfo(options.outWidth, options.outHeight, options.outMimeType));
  }
}
