// Merge host: the app's static helpers that the minifier gathered here, with the library calls among them handed on.
package d0.a.a.a.v0.l.c1;

import app.common.core.widget.SimpleTextWatcher;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.dialog.StateClickableSpan;
import app.bus.GlideApp;
import app.collect.circle.CircleCollectPresenter;
import app.collect.circle.CircleMarker;
import app.generated.binding.ExtensionsKt;
import app.message.MessageContract;
import app.message.MyMessagePresenter;
import app.news.collect.NewsCollectPresenter;
import app.news.collect.NewsCollectPresenterImpl;
import cash.detail.CashPresenter;
import cash.detail.CashPresenterBase;

import io.reactivex.Flowable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import net.galsavo.gaming.data.entities.User;

/**
 * Static helpers only, behind a private constructor. They cover list paging and scroll wiring,
 * camera and gallery intents, thumbnails, file names from URIs, downloads, a string hash,
 * clipboard copy, and text spans with images, colours or clickable names.
 */
public final class b {
    /**
     * Target length in pixels for a thumbnail's longer side; Z uses it both to pick the sample
     * size and to scale.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * Byte ceiling that Z lowers JPEG quality toward: 32 KiB.
     */
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    private b() {
    }

    /**
     * Returns whatever applySchedulers gives back, so the caller must chain on the returned
     * Flowable.
     */
    public static <T> Flowable<T> y0(Flowable<T> flowable) {
        return ExtensionsKt.applySchedulers(flowable);
    }

    /**
     * Each bit of mask nulls one optional callback before setupLoadMore sees it: 1 onTop, 2
     * onScrollUp, 4 onScrollDown, 8 onScrolled, 32 onIdle, 64 onDragging. Bit 16 is not read, so
     * onLoadMore is always passed. For example, mask 33 (32 + 1) drops onTop and onIdle.
     */
    public static void v0(RecyclerView recycler, Function0<Unit> onTop, Function1<? super Integer, Unit> onScrollUp,
            Function1<? super Integer, Unit> onScrollDown, Function1<? super Integer, Unit> onScrolled,
            Function0<Unit> onLoadMore, Function0<Unit> onIdle, Function0<Unit> onDragging, int mask) {
        ExtensionsKt.setupLoadMore(recycler, (mask & 1) != 0 ? null : onTop, (mask & 2) != 0 ? null : onScrollUp,
                (mask & 4) != 0 ? null : onScrollDown, (mask & 8) != 0 ? null : onScrolled, onLoadMore,
                (mask & 32) != 0 ? null : onIdle, (mask & 64) != 0 ? null : onDragging);
    }

    /**
     * with(imageView) ties the load to that view's lifecycle, and into cancels any earlier request
     * on the same view before starting this one.
     */
    public static void A0(ImageView imageView, String url) {
        GlideApp.with(imageView).load(url).into(imageView);
    }

    /**
     * With attachToRoot false, the inflated view is returned unattached, while parent still
     * supplies its layout params; the caller must add it, as RecyclerView does for item views.
     */
    public static View g0(@LayoutRes int layoutId, ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    /**
     * Registers a new watcher on each call, so calling it twice on one EditText fires both
     * callbacks; each callback gets the full text after every change.
     */
    public static void d(EditText editText, final Function1<? super String, Unit> afterTextChanged) {
        editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                afterTextChanged.invoke(s.toString());
            }
        });
    }

    /**
     * Bit 2 of mask replaces lastId with null, while type and page pass through and marker is
     * ignored. The cast throws ClassCastException if presenter is not a CashPresenter.
     */
    public static void O(CashPresenterBase presenter, int type, String lastId, int page, int mask, Object marker) {
        ((CashPresenter) presenter).loadCashDetails(type, (mask & 2) != 0 ? null : lastId, page);
    }

    /**
     * Bit 1 of mask sends null instead of lastId; page always passes through and marker is
     * ignored.
     */
    public static void X(NewsCollectPresenter presenter, String lastId, int page, int mask, Object marker) {
        ((NewsCollectPresenterImpl) presenter).loadCollection((mask & 1) != 0 ? null : lastId, page);
    }

    /**
     * Bit 1 of mask nulls lastId before the cast presenter loads circle collections; marker is
     * ignored.
     */
    public static void P(CircleMarker presenter, String lastId, int page, int mask, Object marker) {
        ((CircleCollectPresenter) presenter).loadCircleCollection((mask & 1) != 0 ? null : lastId, page);
    }

    /**
     * Bit 1 nulls tid and bit 2 nulls uid, each on its own: mask 3 sends both as null.
     */
    public static void W(MessageContract presenter, String tid, String uid, int page, int mask, Object marker) {
        ((MyMessagePresenter) presenter).loadMessages((mask & 1) != 0 ? null : tid, (mask & 2) != 0 ? null : uid, page);
    }

    /**
     * Creates the public Pictures directory if it is absent, ignoring the result of mkdirs, and
     * names the file by local time to the second, so two calls in the same second give the same
     * name. Only the File object is made, not the file.
     */
    public static File q0() {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        return new File(dir, "IMG_" + timeStamp + ".jpg");
    }

    /**
     * Wraps a gallery pick in a chooser and offers camera capture as an extra initial intent. From
     * API 24, passing file URIs to other apps throws FileUriExposedException, so a FileProvider
     * content URI is used instead. Its authority, packageName + .fileProvider, must match the
     * provider the app declares.
     */
    public static Intent s0(boolean allowMultiple, File cameraFile, Activity activity) {
        Uri output = Build.VERSION.SDK_INT >= 24
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", cameraFile)
                : Uri.fromFile(cameraFile);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // These grant flags let the camera app write the photo to the content URI.
        capture.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        // EXTRA_ALLOW_MULTIPLE lets the picker return several images when allowMultiple is true.
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        Intent chooser = Intent.createChooser(pick, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{capture});
        return chooser;
    }

    /**
     * When broadcast, this intent asks the media scanner to index the file so it shows in
     * galleries; the caller must send it.
     */
    public static Intent r0(File file) {
        return new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
    }

    /**
     * A file: URI returns its last path segment without a query. Other URIs query DISPLAY_NAME and
     * give null for a missing cursor, no row, no such column or a null value. Once obtained, the
     * cursor is closed in finally on every path.
     */
    public static String R(Uri uri, ContentResolver resolver) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getLastPathSegment();
        }
        Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index != -1 && !cursor.isNull(index)) {
                    return cursor.getString(index);
                }
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Falls back to the URI's last path segment when R returns null or an empty name.
     */
    public static String S(Uri uri, Context context) {
        String name = R(uri, context.getContentResolver());
        return name == null || name.isEmpty() ? uri.getLastPathSegment() : name;
    }

    /**
     * Returns the text after the last dot: photo.tar.gz gives gz, a name ending in a dot gives an
     * empty string, and a name with no dot also gives an empty string rather than null.
     */
    public static String T(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        return dot == -1 ? "" : fileName.substring(dot + 1);
    }

    /**
     * Reads the stream to its end into one array; the stream is not closed here, so the caller
     * closes it.
     */
    public static byte[] C0(InputStream inputStream) throws IOException {
        return ByteStreamsKt.readBytes(inputStream);
    }

    /**
     * True only for an existing regular file; null, empty paths and directories give false.
     */
    public static boolean l0(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }

    /**
     * Compresses at quality 100, then lowers quality by 10 while the output is over maxBytes,
     * stopping at 10 even if it is still too large. The result is decoded again from the JPEG
     * bytes, so it is a new Bitmap that carries the compression loss.
     */
    public static Bitmap q(Bitmap bitmap, int maxBytes) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > maxBytes && quality > 10) {
            quality -= 10;
            out.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static byte[] Z(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // The first pass with inJustDecodeBounds reads only the size; a size of zero or less, as
        // for an unreadable file, returns null.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles inSampleSize while the longer side divided by twice the current sample is still
        // at least THUMB_SIZE. For 1200 px, 600, 300 and 150 each pass, and 75 stops it, so
        // inSampleSize is 8 and the decoded side is 150.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= THUMB_SIZE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        // Scale is capped at 1, so a bitmap already under 150 px is never enlarged. Math.max(1,
        // ...) keeps a thin image from rounding to a zero width or height, which
        // createScaledBitmap rejects.
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Starts at quality 90 and steps down by 10 until the output is under 32 KiB or quality
        // reaches 10; the last attempt is returned even if it is still larger.
        int quality = 90;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > THUMB_MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        return out.toByteArray();
    }

    /**
     * Returns true only on HTTP 200 and a completed copy. Any other status returns false without
     * touching the file. An IO or runtime failure deletes the file, removing any partial download,
     * and disconnect runs in finally on every path.
     */
    public static boolean V(String url, String path) {
        File file = new File(path);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Allows 15 seconds for connecting and for each read wait, so a stalled server ends in
            // SocketTimeoutException, an IOException caught below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                // Copies in 8 KiB chunks; try-with-resources closes both streams before true is
                // returned.
                ByteStreamsKt.copyTo(in, out, 8 * 1024);
            }
            return true;
        } catch (IOException | RuntimeException e) {
            file.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Mixes each UTF-16 char of key into a 64-bit value by XOR, then multiplies, letting overflow
     * wrap around. An empty key returns the starting constant unchanged, and a null key throws on
     * length().
     */
    public static long f0(String key) {
        long hash = 0xcbf29ce484222325L;
        for (int i = 0; i < key.length(); i++) {
            hash ^= key.charAt(i);
            hash *= 0x100000001b3L;
        }
        return hash;
    }

    /**
     * Puts the view's current text on the clipboard as a clip with no label, replacing the current
     * primary clip.
     */
    public static void s(Activity activity, TextView textView) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, textView.getText()));
    }

    /**
     * Pairs tags with drawables by index and stops at the shorter list. Each tag's text is covered
     * by an ImageSpan, so the drawable shows in its place, followed by a space, and text comes
     * last. The drawables need bounds set beforehand, because this method does not set them.
     */
    public static void c(TextView textView, String text, List<String> tags, List<? extends Drawable> drawables) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < tags.size() && i < drawables.size(); i++) {
            int start = builder.length();
            builder.append(tags.get(i));
            builder.setSpan(new ImageSpan(drawables.get(i), ImageSpan.ALIGN_BASELINE), start, builder.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(' ');
        }
        builder.append(text);
        textView.setText(builder);
    }

    /**
     * Colours only the first occurrence of part. A null or empty part, or one not found, leaves
     * the text uncoloured. For example, text "Win 3" with part "3" colours index 4 to 5.
     */
    public static SpannableString H(String text, String part, int color) {
        SpannableString span = new SpannableString(text);
        int start = part == null || part.isEmpty() ? -1 : text.indexOf(part);
        if (start != -1) {
            span.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    public static SpannableString J(String text, User[] users, int normalColor, int pressedColor, int normalBgColor,
            int pressedBgColor, final Function1<? super String, ?> onUserClick) {
        SpannableString span = new SpannableString(text);
        for (final User user : users) {
            if (user == null || user.getUname() == null || user.getUname().isEmpty()) {
                continue;
            }
            String mention = "@" + user.getUname();
            int start = text.indexOf(mention);
            while (start != -1) {
                span.setSpan(new StateClickableSpan(normalColor, pressedColor, normalBgColor, pressedBgColor) {
                    @Override
                    public void onSpanClick(View v) {
                        onUserClick.invoke(user.getUid());
                    }
                }, start, start + mention.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = text.indexOf(mention, start + mention.length());
            }
        }
        return span;
    }

    public static SpannableString I(String body, String name, boolean isSelf, boolean isOfficial, Drawable officialIcon,
            int normalColor, int pressedColor, int normalBgColor, int pressedBgColor, final Function0<?> onNameClick) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (isOfficial && officialIcon != null) {
            // ImageSpan draws using the drawable's bounds, so empty bounds are filled from the
            // intrinsic size, while bounds that are already set are kept.
            if (officialIcon.getBounds().isEmpty()) {
                officialIcon.setBounds(0, 0, officialIcon.getIntrinsicWidth(), officialIcon.getIntrinsicHeight());
            }
            builder.append(' ');
            // The icon replaces the single space at index 0, and a second space separates it from
            // the name.
            builder.setSpan(new ImageSpan(officialIcon, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(' ');
        }
        int start = builder.length();
        builder.append(name).append(':');
        // The user's own name gets a colour but no click, while other names call onNameClick;
        // either span covers the name and its colon.
        if (isSelf) {
            builder.setSpan(new ForegroundColorSpan(normalColor), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            builder.setSpan(new StateClickableSpan(normalColor, pressedColor, normalBgColor, pressedBgColor) {
                @Override
                public void onSpanClick(View v) {
                    onNameClick.invoke();
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(' ').append(body);
        // Copies the builder into an immutable SpannableString, keeping its spans.
        return new SpannableString(builder);
    }
}
