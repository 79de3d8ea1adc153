/*
 * Robolectric tests for two rows of the drawer's list. openMineRow waits for startup, opens the
 * drawer with the menu button, taps the row at an adapter position and returns whatever fragment
 * is then on top. shows searches a page's recycler for views whose text contains a string. The
 * about test fills the cache with a file first and checks that clearing removes it and resets the
 * size shown. The web test checks the URL loaded and the user agent.
 */
package net.galsavo.gaming.main.mine;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.mine.about.AboutDelegate;
import net.galsavo.gaming.main.recommend.web.WebDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AboutAndWebJobTest extends AppJobTest {
    private static Fragment openMineRow(MainActivity activity, int row) throws InterruptedException {
        idle(2800);
        // The top fragment is not checked; the callers assert the fragment type only after the row
        // is tapped.
        Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
        main.getView().findViewById(R.id.menu).performClick();
        idle(800);
        // The drawer's fragment is looked up by its class name used as tag in the main fragment's
        // child manager.
        View mine = main.getChildFragmentManager().findFragmentByTag(MineDelegate.class.getName()).getView();
        RecyclerView rows = mine.findViewById(R.id.recycler);
        // The row is scrolled into view and given 300 ms so its view holder exists before the tap.
        rows.scrollToPosition(row);
        idle(300);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        idle(800);
        return (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
    }

    private static boolean shows(Fragment page, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case, so
        // "MB" also finds a size such as "3.0MB".
        page.getView().findViewById(R.id.recycler).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    @Test
    public void aboutShowsTheVersionAndTheCacheSizeAndClearsTheCache() throws Exception {
        signIn("13800000001");
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "about-test.bin");
        // 3 × 1024 × 1024 = 3,145,728 zero bytes puts the cache size in the megabyte range, so the
        // page shows an MB size.
        Files.write(cached.toPath(), new byte[3 * 1024 * 1024]);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Position 11 is the About row.
            Fragment about = openMineRow(c.get(), 11);
            assertTrue(about instanceof AboutDelegate);
            assertTrue(shows(about, "1.2.5"));
            assertTrue(shows(about, "MB"));
            ((RecyclerView) about.getView().findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(1000);
            assertFalse(cached.exists());
            // After clearing, the list must show the cache size as "0KB".
            assertTrue(shows(about, "0KB"));
        }
    }

    @Test
    public void theCoconutRowOpensTheServersPageInAPlainWebPage() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            // Position 0 opens a WebDelegate titled 关于我们.
            Fragment web = openMineRow(c.get(), 0);
            assertTrue(web instanceof WebDelegate);
            assertEquals("关于我们", ((TextView) web.getView().findViewById(R.id.toolbarTitle)).getText().toString());
            WebView view = web.getView().findViewById(R.id.webView);
            // The page URL is the server's base URL plus /page/coconut.html with the signed-in
            // user's uid, 1001 for this phone.
            assertEquals(server.baseUrl() + "/page/coconut.html?uid=1001", Shadows.shadowOf(view).getLastLoadedUrl());
            // The user agent must end with " dianjingdi/app/android", appended after whatever
            // comes before it.
            assertTrue(view.getSettings().getUserAgentString().endsWith(" dianjingdi/app/android"));
        }
    }
}
