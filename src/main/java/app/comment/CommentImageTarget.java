/*
 * Receives the Glide-loaded bitmap for a comment image and resizes the ImageView's layout to the
 * target height, keeping the aspect ratio. It then turns the bitmap into JPEG bytes so they can be
 * decoded again with a sample size. The bounds pass, the sample-size choice and the bitmap reuse
 * all share one BitmapFactory.Options, so their order matters.
 */
package app.comment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import com.bumptech.glide.request.target.ImageViewTarget;

// Sizes the view to the target height and re-decodes the bitmap as RGB_565.
public final class CommentImageTarget extends ImageViewTarget {
    public final ImageView imageView;
    public final int targetHeight;

    public CommentImageTarget(ImageView imageView, int width, int targetHeight) {
        super(imageView);
        this.imageView = imageView;
        this.targetHeight = targetHeight;
    }

    @Override
    public void setResource(Object drawable) {
        Bitmap bitmap = (Bitmap) drawable;
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            int boxHeight = targetHeight;
            // Example: a 400×300 bitmap with targetHeight 150 gets a 200×150 layout.
            layoutParams.width = (int) (width * ((double) boxHeight / (double) height));
            layoutParams.height = boxHeight;

            ImageView img = imageView;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inPurgeable = true;
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels
            // are decoded.
            BitmapFactory.decodeStream(bis, null, options);
            int outWidth = options.outWidth;
            int outHeight = options.outHeight;
            int sampleSize = 1;
            // Sampling is considered only when either dimension exceeds the target height, and the
            // smaller of the two rounded ratios wins. Example: 400×300 into height 150 with layout
            // width 200 gives ratios 2 and 2, so sample size 2.
            if (!(outHeight <= boxHeight && outWidth <= boxHeight)) {
                int heightRatio = Math.round((float) outHeight / (float) boxHeight);
                int widthRatio = Math.round((float) outWidth / ((float) layoutParams.width));
                sampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            }

            // Rounding can give 0: a 200×60 image has ratios of 0.4, which round to 0, so the
            // floor of 1 keeps the sample size valid.
            options.inSampleSize = Math.max(1, sampleSize);
            options.inMutable = true;

            // Reuse a preallocated bitmap when the sampled image fits into it.
            try {
                Bitmap reusable = Bitmap.createBitmap(options.outWidth, options.outHeight, Bitmap.Config.RGB_565);
                if (reusable != null) {
                    int sampledWidth = options.outWidth / options.inSampleSize;
                    int pixelCount = options.outHeight / options.inSampleSize * sampledWidth;
                    Bitmap.Config config = reusable.getConfig();
                    int bytesPerPixel;
                    if (config == Bitmap.Config.ARGB_8888) {
                        bytesPerPixel = 4;
                    } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                        bytesPerPixel = 2;
                    } else {
                        bytesPerPixel = 1;
                    }
                    // The sampled pixel count times bytes per pixel must fit within the
                    // candidate's allocation; only then is it offered as inBitmap for the decode
                    // to write into.
                    if (pixelCount * bytesPerPixel <= reusable.getAllocationByteCount()) {
                        options.inBitmap = reusable;
                    }
                }
            } catch (OutOfMemoryError error) {
                // If allocation runs out of memory, the decode goes ahead without a reused bitmap.
                options.inBitmap = null;
                System.gc();
            }

            options.inJustDecodeBounds = false;
            // The bounds pass consumed the stream; reset rewinds a ByteArrayInputStream to its
            // mark, the start since none was set, so the full decode reads every byte again.
            bis.reset();

            Bitmap decoded = null;
            try {
                // On out-of-memory, decoded stays null and setImageBitmap(null) leaves the view
                // empty.
                decoded = BitmapFactory.decodeStream(bis, null, options);
            } catch (OutOfMemoryError error) {
                System.gc();
            }

            img.setImageBitmap(decoded);
        }
    }
}
