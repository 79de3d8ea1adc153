/*
 * Shows short toasts from any thread. On the main thread, the toast is created and shown at once.
 * On any other thread, the same work is posted to the held handler and runs on that handler's
 * looper thread.
 */
package app.bus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.NonNull;

public class ToastHelper {
    @NonNull
    public Context context;
    @NonNull
    public Handler handler;

    public ToastHelper(@NonNull Context context, @NonNull Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void showCenteredToast(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            // Centres the toast on screen with no x or y offset.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            handler.post(() -> {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            });
        }
    }

    public void show(String message) {
        // Alias for showToast, which sets no gravity and so uses the default toast position.
        showToast(message);
    }

    public void showToast(String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(() -> {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            });
        }
    }
}
