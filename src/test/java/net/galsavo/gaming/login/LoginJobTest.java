/*
 * Drives MainActivity end to end under Robolectric, using AppJobTest's server, bound service, idle
 * and helper methods. It covers four cases: SMS sign-in from the main screen, a like without a
 * session that opens login and leaves the count unchanged, and logout from About and from
 * Settings. The logout tests sign in through the API first, then reach the page through the Mine
 * drawer (openMine) and confirm a row's dialog (confirmRow). Each test expects the login screen on
 * top afterwards, with the user id and cookie empty.
 */
package net.galsavo.gaming.login;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.binding.UserPreferences;
import app.ui.binding.ProfileBinding;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.mine.MineDelegate;
import net.galsavo.gaming.main.mine.about.AboutDelegate;
import net.galsavo.gaming.main.mine.setting.SettingDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class LoginJobTest extends AppJobTest {
    @Test
    public void phoneAndSmsCodeSignInStoresTheSessionAndReturns() throws Exception {
        // Try-with-resources closes the controller, and so tears down the activity, even when an
        // assertion fails.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            // Lets the activity's startup work run for about 2.8 s, idling the main looper in 100
            // ms steps, before the first click.
            idle(2800);
            activity.findViewById(R.id.post).performClick();
            idle(500);
            assertTrue(top(activity) instanceof LoginDelegate);
            ((TextView) activity.findViewById(R.id.phone)).setText("13800000001");
            activity.findViewById(R.id.codeBtn).performClick();
            idle(500);
            // The code is read from the server's own state rather than from the client.
            String code = server.state().codeFor("13800000001");
            assertNotNull(code);
            ((TextView) activity.findViewById(R.id.verify)).setText(code);
            activity.findViewById(R.id.begin).performClick();
            idle(1500);
            assertTrue(top(activity) instanceof MainDelegate);
            // After sign-in the stored cookie must be a PHPSESSID session and the user id must be
            // "1001".
            assertTrue(UserPreferences.INSTANCE.getCookies2().startsWith("PHPSESSID="));
            assertEquals("1001", UserPreferences.getUserId());
        }
    }

    @Test
    public void likingACirclePostWithoutASessionOpensLogin() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            RecyclerView posts = activity.findViewById(R.id.recycler);
            // Reads the like count through the data binding of the first visible row.
            TextView likes = DataBindingUtil.<ProfileBinding>getBinding(posts.getChildAt(0)).countText;
            String before = likes.getText().toString();
            likes.performClick();
            idle(800);
            assertTrue(top(activity) instanceof LoginDelegate);
            // The tap must not have created a session.
            assertFalse(UserPreferences.INSTANCE.getCookies2().startsWith("PHPSESSID="));
            activity.onBackPressed();
            idle(300);
            // Going back must leave the first row's count text exactly as before.
            assertEquals(before, DataBindingUtil.<ProfileBinding>getBinding(posts.getChildAt(0)).countText.getText().toString());
        }
    }

    /** Opens the Mine drawer of the signed-in main screen and returns its view. */
    private static View openMine(MainActivity activity) throws InterruptedException {
        // Waits for startup, then opens the Mine drawer from the main screen's menu button. The
        // drawer's view is found by the fragment tag made from the MineDelegate class name.
        idle(2800);
        Fragment main = (Fragment) top(activity);
        main.getView().findViewById(R.id.menu).performClick();
        idle(800);
        return main.getChildFragmentManager().findFragmentByTag(MineDelegate.class.getName()).getView();
    }

    /**
     * Scrolls first and idles, because a row's view holder exists only once the row is laid out.
     * It then clicks the row and the positive button of the dialog that click opened.
     */
    private static void confirmRow(Fragment page, int position) throws InterruptedException {
        RecyclerView rows = page.getView().findViewById(R.id.recycler);
        rows.scrollToPosition(position);
        idle(300);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Takes the most recently shown dialog, which must be an AlertDialog or the cast fails.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(800);
    }

    @Test
    public void loggingOutFromAboutTellsTheSocketsClearsTheStoreAndOpensLogin() throws Exception {
        // Signs in through the API before the activity starts, so the main screen opens with a
        // session.
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            RecyclerView rows = openMine(activity).findViewById(R.id.recycler);
            // Row 11 of the Mine list must open the About page.
            rows.scrollToPosition(11);
            idle(300);
            rows.findViewHolderForAdapterPosition(11).itemView.performClick();
            idle(800);
            Fragment about = (Fragment) top(activity);
            assertTrue(about instanceof AboutDelegate);
            confirmRow(about, 2);
            assertTrue(top(activity) instanceof LoginDelegate);
            // After confirming logout, the user id and cookie are both empty.
            assertEquals("", UserPreferences.getUserId());
            assertEquals("", UserPreferences.INSTANCE.getCookies2());
            // The received list is the failure message. The server must have received
            // "/member/out/".
            assertTrue(server.state().tasksReceived().toString(), server.state().tasksReceived().contains("/member/out/"));
        }
    }

    @Test
    public void loggingOutFromSettingsClearsTheStoreAndOpensLogin() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            // In this test the profile area, not a list row, opens the Settings page.
            openMine(activity).findViewById(R.id.profileLayout).performClick();
            idle(800);
            Fragment settings = (Fragment) top(activity);
            assertTrue(settings instanceof SettingDelegate);
            confirmRow(settings, 2);
            // Confirming Settings row 2 leads to the same end state as logging out from About;
            // server tasks are not checked here.
            assertTrue(top(activity) instanceof LoginDelegate);
            assertEquals("", UserPreferences.getUserId());
            assertEquals("", UserPreferences.INSTANCE.getCookies2());
        }
    }
}
