package net.galsavo.gaming;

import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.generated.binding.UserPreferences;
import net.galsavo.gaming.data.api.EmperorApi;
import net.galsavo.gaming.data.entities.User;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainService;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendServer;

/** Hosts the app as a device would: the backend stand-in on 127.0.0.1, MainService bound, a looper to idle. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppJobTest {
    protected BackendServer server;
    private MainService service;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        service = Robolectric.setupService(MainService.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MainService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), MainService.class)));
    }

    @After
    public void stopServer() throws Exception {
        service.onUnbind(null);
        server.close();
        System.clearProperty("app.server");
    }

    protected static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** A finger's tap at the centre of the view's on-screen rectangle, given to its window, so the view on top there gets it. */
    public static void tap(View v) {
        touch(v, false);
    }

    /** A finger on the view's on-screen rectangle, given to its window: down and up at the centre, or a swipe up from its bottom to its top (one screen), held still before lifting so it does not fling. */
    public static void touch(View v, boolean swipe) {
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r) || r.isEmpty()) throw new IllegalStateException("no on-screen rectangle: " + v);
        long down = SystemClock.uptimeMillis();
        int steps = swipe ? 12 : 1;
        for (int k = 0; k <= steps; k++) {
            int action = k == 0 ? MotionEvent.ACTION_DOWN : k == steps ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float y = swipe ? r.bottom - 1 - (r.height() - 2) * Math.min(k, 10) / 10f : r.exactCenterY();
            MotionEvent e = MotionEvent.obtain(down, down + k * 10 + (k > 10 ? 200 : 0), action, r.exactCenterX(), y, 0);
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }

    protected static EmperorApi api() {
        return ((App) RuntimeEnvironment.getApplication()).applicationInjector().emperorApiProvider.get();
    }

    /** The screen on top of the activity's stack. */
    protected static Fragment top(MainActivity activity) {
        return (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
    }

    /** The first view below v (v included) showing this text, or null. */
    protected static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            View found = withText(((ViewGroup) v).getChildAt(k), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first view below v (v included) of this type, or null. */
    protected static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
            T found = first(((ViewGroup) v).getChildAt(k), type);
            if (found != null) return found;
        }
        return null;
    }

    /** The texts of the visible text views below v, in layout order. */
    protected static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    protected static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) texts(((ViewGroup) v).getChildAt(k), out);
    }

    protected static void signIn(String phone) {
        EmperorApi api = api();
        String code = api.getCode(phone).blockingFirst().getData();
        User user = api.signInOrUp(phone, code, code, "").blockingFirst().getData();
        UserPreferences.userIdDelegate.setValue(UserPreferences.INSTANCE, UserPreferences.delegatedProperties[1], user.getId());
        UserPreferences.INSTANCE.setCookies(user.getCookie());
    }
}
