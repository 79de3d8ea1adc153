package run;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import com.zhihu.matisse.ui.MatisseActivity;

import net.galsavo.gaming.AppJobTest;
import standin.BackendServer;

/**
 * Not a test: starts the backend stand-in and the app as its launcher does, under Robolectric, runs the steps of -Dapp.script
 * (click:ID or click:TEXT (a finger's tap at its centre), scroll:ID (a swipe, one screen down), pick:FILE (the gallery's answer), longclick:ID or longclick:TEXT, type:ID=TEXT, sms:ID=PHONE,
 * wait:MILLIS, back, shot:FILE.png, separated by ';'; ids and texts are looked up in the topmost dialog or popup first), prints each toast, then the visible view tree.
 * Run: mvn -q test -Dtest=RunApp -Dapp.script="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        System.setProperty("standin.verbose", System.getProperty("standin.verbose", "true"));
        BackendServer server = BackendServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        System.setProperty("robolectric.bindRealServices", "true"); // each bindService creates and binds the real service
        RuntimeEnvironment.setQualifiers(System.getProperty("app.qualifiers", "w360dp-h640dp-xhdpi"));
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        // one external storage with its public folders in it, as on a device (Robolectric keeps them apart)
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // the permissions the manifest asks for, as a user allows them in the system's dialog (which Robolectric does not show)
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        String name = launch.getComponent().getClassName();
        System.out.println("[app] launching " + name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, launch).setup()) {
            Activity a = c.get();
            idle(500);
            shot(a, "target/app-start.png");
            for (String step : System.getProperty("app.script", "").split(";")) {
                if (step.isBlank()) continue;
                String[] kv = step.split(":", 2);
                switch (kv[0]) {
                    case "click": AppJobTest.tap(find(a, kv[1])); break;
                    case "scroll": AppJobTest.touch(find(a, kv[1]), true); break;
                    case "pick": { // FILE picked in the gallery, answering the activity the app last started for a result
                        ShadowActivity.IntentForResult last = null;
                        for (ShadowActivity.IntentForResult next; (next = Shadows.shadowOf(a).getNextStartedActivityForResult()) != null; ) last = next;
                        File file = new File(kv[1]).getAbsoluteFile();
                        Uri uri = Uri.fromFile(file);
                        Shadows.shadowOf(a).receiveResult(last.intent, Activity.RESULT_OK, new Intent().setData(uri)
                                .putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(uri)))
                                .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(file.getPath()))));
                        break;
                    }
                    case "longclick": { // the long press reaches the nearest view that takes one
                        View v = find(a, kv[1]);
                        while (!v.isLongClickable()) v = (View) v.getParent();
                        v.performLongClick();
                        break;
                    }
                    case "type": {
                        String[] it = kv[1].split("=", 2);
                        ((EditText) find(a, it[0])).setText(it[1]);
                        break;
                    }
                    case "sms": { // the code the stand-in sent to PHONE, as the SMS carries it
                        String[] it = kv[1].split("=", 2);
                        ((EditText) find(a, it[0])).setText(server.state().codeFor(it[1]));
                        break;
                    }
                    case "wait": idle(Long.parseLong(kv[1])); break;
                    case "back": a.onBackPressed(); break;
                    case "shot": shot(a, kv[1]); break;
                    default: throw new IllegalArgumentException(step);
                }
                idle(300);
                System.out.println("[app] did " + step);
            }
            dump(a.getWindow().getDecorView(), "");
        } finally {
            server.close();
        }
    }

    private static int toasts;
    private static Bitmap scratch;

    /** Runs the main looper for millis of the app's and the wall's time, drawing the windows after each slice as a device would (animations, drawers), and prints new toasts. */
    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis, appEnd = SystemClock.uptimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (View root : windows()) {
                if (scratch == null || scratch.getWidth() < root.getWidth() || scratch.getHeight() < root.getHeight())
                    scratch = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(scratch));
            }
            List<Toast> shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            for (; toasts < shown.size(); toasts++)
                System.out.println("[app] toast " + ReflectionHelpers.getField(Shadow.extract(shown.get(toasts)), "text"));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < appEnd);
    }

    /** The shown windows, bottom (the activity) to top (dialogs and popups). */
    private static List<View> windows() {
        List<View> out = new ArrayList<>();
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) if (root.isShown()) out.add(root);
        return out;
    }

    private static View find(Activity a, String idOrText) {
        int id = a.getResources().getIdentifier(idOrText, "id", a.getPackageName());
        List<View> roots = windows();
        for (int k = roots.size() - 1; k >= 0; k--) {
            List<View> found = new ArrayList<>();
            if (id != 0) shown(roots.get(k), v -> v.getId() == id, found);
            if (found.isEmpty()) shown(roots.get(k), v -> v instanceof TextView && idOrText.contentEquals(((TextView) v).getText()), found);
            for (View v : found) if (onTop(v)) return v; // the one a finger reaches, else one on screen under another
            for (View v : found) if (v.getGlobalVisibleRect(new Rect())) return v;
            if (!found.isEmpty()) return found.get(0);
        }
        throw new IllegalArgumentException("no view " + idOrText);
    }

    private static void shown(View v, Predicate<View> match, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (match.test(v)) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) shown(((ViewGroup) v).getChildAt(i), match, out);
    }

    /** Whether no later sibling of v or of its parents lies over v's centre (an open drawer over the page, ...). */
    private static boolean onTop(View v) {
        Rect r = new Rect(), over = new Rect();
        if (!v.getGlobalVisibleRect(r)) return false;
        for (View c = v; c.getParent() instanceof ViewGroup; c = (View) c.getParent()) {
            ViewGroup p = (ViewGroup) c.getParent();
            for (int i = p.indexOfChild(c) + 1; i < p.getChildCount(); i++)
                if (p.getChildAt(i).getVisibility() == View.VISIBLE && p.getChildAt(i).getGlobalVisibleRect(over) && over.contains(r.centerX(), r.centerY())) return false;
        }
        return true;
    }

    /** The activity's window with the dialogs and popups over it, each placed by its gravity as the window manager places it. */
    private static void shot(Activity a, String path) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        for (View w : windows()) {
            if (w == root || !(w.getLayoutParams() instanceof WindowManager.LayoutParams)) continue;
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) w.getLayoutParams();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (lp.dimAmount * 255), 0, 0, 0));
            Rect at = new Rect();
            Gravity.apply(lp.gravity == 0 ? Gravity.TOP | Gravity.START : lp.gravity, w.getWidth(), w.getHeight(),
                    new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), lp.x, lp.y, at, w.getLayoutDirection());
            canvas.save();
            canvas.translate(at.left, at.top);
            w.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(new File(path))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[app] screenshot " + path + " " + root.getWidth() + "x" + root.getHeight());
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "";
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        System.out.println("[app] " + indent + v.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ");
    }
}
