/*
 * Drives MainActivity from a cold start under Robolectric and checks what the user meets first.
 * The splash gives way to the main screen, posting is gated by login, the privacy agreement dialog
 * appears, a newer release is offered and downloaded, and push intents open an article or a group
 * chat. Each test builds its own ActivityController in try-with-resources, so the activity is
 * closed when the block ends. State that must carry over between launches, such as the agreement
 * flag or a session cookie, goes through UserPreferences.INSTANCE, the test server and the helpers
 * inherited from AppJobTest.
 */
package net.galsavo.gaming.main;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.azhon.appupdate.service.DownloadService;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipFile;

import app.betting.dialog.AgreementDialog;

import app.generated.binding.UserPreferences;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.circle.CircleDelegate;
import net.galsavo.gaming.main.circle.post.CirclePostDelegate;
import net.galsavo.gaming.main.group.chat.GroupChatDelegate;
import net.galsavo.gaming.main.news.detail.NewsDetailDelegate;
import net.galsavo.gaming.main.recommend.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AppStartTest extends AppJobTest {
    @Test
    public void launchShowsSplashThenMainScreenWithFiveTabsOnTheCircle() throws Exception {
        // setup() takes the activity through create, start and resume, so the splash fragment is
        // already attached before the first wait.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            // The waits of 300 and then 2500 straddle the splash: the top fragment is read once
            // while the splash still shows and again after 2800 in total, the same wait the other
            // tests use before touching the main screen.
            idle(300);
            assertTrue(SupportHelper.getTopFragment(activity.getSupportFragmentManager()) instanceof net.galsavo.gaming.splash.SplashDelegate);
            idle(2500);
            Fragment top = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            assertTrue(top instanceof MainDelegate);
            // Reads the third entry of UserPreferences.properties through its delegate; by the
            // time the main screen is up, it must hold the fixed value given here.
            assertEquals("5f2b8c0e7a9d4163", UserPreferences.onlyKeyDelegate.getValue(UserPreferences.INSTANCE, UserPreferences.properties[2]));
            BottomNavigationView nav = activity.findViewById(R.id.bottom);
            assertNotNull(nav);
            Menu menu = nav.getMenu();
            // Five bottom tabs with the circle item selected, and the circle fragment is
            // registered under its class name as tag, which is how other tests find a tab's
            // fragment.
            assertEquals(5, menu.size());
            assertEquals(R.id.circle, nav.getSelectedItemId());
            assertNotNull(top.getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName()));
        }
    }

    @Test
    public void postingOnTheCircleOpensLoginWithoutASessionAndTheEditorWithOne() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            // With no cookies set, the post button opens LoginDelegate; back pops it, so the
            // second click starts from the main screen again.
            activity.findViewById(R.id.post).performClick();
            idle(300);
            assertTrue(SupportHelper.getTopFragment(activity.getSupportFragmentManager()) instanceof LoginDelegate);
            activity.onBackPressed();
            idle(300);
            // A session cookie in UserPreferences alone is enough for the same click to open
            // CirclePostDelegate instead of the login.
            UserPreferences.INSTANCE.setCookies("PHPSESSID=s1");
            activity.findViewById(R.id.post).performClick();
            idle(300);
            assertTrue(SupportHelper.getTopFragment(activity.getSupportFragmentManager()) instanceof CirclePostDelegate);
        }
    }

    @Test
    public void privacyTermsAreAskedAtEachStartUntilAgreed() throws Exception {
        // Three launches share the same preferences: the first refuses, the second agrees, and the
        // third must show no new dialog. The refused and agreed dialogs are declared outside the
        // blocks so their identities can be compared across launches.
        Dialog refused;
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle(5000);
            refused = ShadowDialog.getLatestDialog();
            assertTrue(refused instanceof AgreementDialog && refused.isShowing());
            TextView protocol = refused.findViewById(R.id.protocol);
            ((Spanned) protocol.getText()).getSpans(0, protocol.length(), ClickableSpan.class)[0].onClick(protocol);
            // Clicking the first clickable span in the protocol text starts an activity; that
            // started intent is replayed into a fresh WebActivity to check which page its WebView
            // loads.
            WebActivity policy = Robolectric.buildActivity(WebActivity.class, Shadows.shadowOf(c.get()).getNextStartedActivity()).setup().get();
            assertEquals("http://live.esports.example/djd/Mpolicy.html", Shadows.shadowOf(policy.webView).getLastLoadedUrl());
            // Refusing dismisses the dialog but leaves agreePrivacy false, which is why the next
            // launch asks again.
            refused.findViewById(R.id.notAgree).performClick();
            assertFalse(refused.isShowing());
            assertFalse(UserPreferences.INSTANCE.getAgreePrivacy());
        }
        Dialog agreed;
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle(5000);
            agreed = ShadowDialog.getLatestDialog();
            // agreed != refused shows that a new dialog was built for the second launch.
            assertTrue(agreed instanceof AgreementDialog && agreed != refused && agreed.isShowing());
            agreed.findViewById(R.id.agree).performClick();
            assertTrue(UserPreferences.INSTANCE.getAgreePrivacy());
        }
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle(5000);
            // The latest dialog is still the one from the second launch, so the third launch
            // opened no dialog at all once agreement was stored.
            assertSame(agreed, ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void aNewerReleaseIsOfferedAndItsApkDownloadedFromTheGivenUrl() throws Exception {
        // Agreement is preset so that the only dialog at start is the update offer, and the server
        // is told that release 126 is available.
        UserPreferences.INSTANCE.setAgreePrivacy(true);
        server.state().publishRelease("126");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle(3000);
            AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(offer.isShowing());
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(300);
            Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            // Other services may be started as well, so the queue of started services is drained
            // until the DownloadService intent comes up.
            while (started != null && !started.getComponent().getClassName().equals(DownloadService.class.getName()))
                started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());
            // Robolectric does not run started services by itself, so the service is created and
            // given the captured intent by hand.
            DownloadService download = Robolectric.buildService(DownloadService.class, started).create().startCommand(0, 1).get();
            // Polls at most 50 times, 100 each, about 5000 in all, stopping early once the service
            // stops itself at the end of the download.
            for (int i = 0; i < 50 && !Shadows.shadowOf(download).isStoppedBySelf(); i++) idle(100);
            File apk = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "dianjingdi-125.apk");
            // The downloaded file is read back as a zip, and its release.txt entry must name the
            // release the server published.
            try (ZipFile zip = new ZipFile(apk)) {
                assertEquals("dianjingdi-126.apk", new String(zip.getInputStream(zip.getEntry("release.txt")).readAllBytes(), StandardCharsets.UTF_8));
            }
        }
    }

    @Test
    public void theInstalledReleaseOffersNoUpdate() throws Exception {
        UserPreferences.INSTANCE.setAgreePrivacy(true);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle(3000);
            // With no newer release published, startup reaches MainDelegate and no dialog of any
            // kind has been shown.
            assertTrue(top(c.get()) instanceof MainDelegate);
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void aNewsPushOpensTheArticleOnceTheSplashIsGone() throws Exception {
        // The push extras sit on the launch intent itself, so they are present from onCreate,
        // while the splash is still showing.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("id", "201").putExtra("type", "1");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, push).setup()) {
            // The 3000 wait covers the splash; the article is expected on top only after it.
            idle(3000);
            Fragment detail = (Fragment) top(c.get());
            assertTrue(detail instanceof NewsDetailDelegate);
            assertEquals("春季赛首周回顾：星火开门红", ((TextView) detail.getView().findViewById(R.id.title)).getText().toString());
            // back on the main screen, coming back to the app does not open the article again
            c.get().onBackPressed();
            // A pause and resume stand for coming back to the app; MainDelegate staying on top
            // shows the push is acted on only once.
            idle(800);
            c.pause().resume();
            idle(800);
            assertTrue(top(c.get()) instanceof MainDelegate);
        }
    }

    @Test
    public void aGroupPushOnTheMainScreenOpensThatGroupsChatAtOnce() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            idle(2800);
            // The group push arrives through newIntent while the main screen is already up; ip and
            // port point the chat at the test server.
            c.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("id", "801").putExtra("type", "15")
                    .putExtra("gname", "破晓粉丝群").putExtra("type2", "31").putExtra("ip", "127.0.0.1").putExtra("port", String.valueOf(server.port())));
            // The pause and resume around the new intent match how a running activity receives it,
            // and the chat must be on top 800 later with the group name as its title.
            c.pause().resume();
            idle(800);
            Fragment chat = (Fragment) top(c.get());
            assertTrue(chat instanceof GroupChatDelegate);
            assertEquals("破晓粉丝群", ((TextView) chat.getView().findViewById(R.id.toolbarTitle)).getText().toString());
        }
    }
}
