package run;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import net.galsavo.gaming.main.MainService;
import standin.BackendServer;

/**
 * Not a test: starts the backend stand-in and the app as its launcher does, under Robolectric, runs the steps of -Dapp.script
 * (click:ID or click:TEXT, type:ID=TEXT, wait:MILLIS, back, shot:FILE.png, separated by ';'),
 * then prints the visible view tree. Run: mvn -q test -Dtest=RunApp -Dapp.script="..."
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {
    @Test
    public void run() throws Exception {
        System.setProperty("standin.verbose", System.getProperty("standin.verbose", "true"));
        BackendServer server = BackendServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        RuntimeEnvironment.setQualifiers(System.getProperty("app.qualifiers", "w360dp-h640dp-xhdpi"));
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        MainService service = Robolectric.setupService(MainService.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(ctx, MainService.class), service.onBind(new Intent(ctx, MainService.class)));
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
                    case "click": find(a, kv[1]).performClick(); break;
                    case "type": {
                        String[] it = kv[1].split("=", 2);
                        ((EditText) find(a, it[0])).setText(it[1]);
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

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static View find(Activity a, String idOrText) {
        int id = a.getResources().getIdentifier(idOrText, "id", a.getPackageName());
        View v = id != 0 ? a.findViewById(id) : null;
        if (v == null) v = byText(a.getWindow().getDecorView(), idOrText);
        if (v == null) throw new IllegalArgumentException("no view " + idOrText);
        return v;
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View clickable = v;
            while (clickable != null && !clickable.isClickable() && clickable.getParent() instanceof View) clickable = (View) clickable.getParent();
            return clickable != null && clickable.isClickable() ? clickable : v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = byText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void shot(Activity a, String path) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap bmp = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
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
