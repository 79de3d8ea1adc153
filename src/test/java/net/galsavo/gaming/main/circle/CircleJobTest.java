package net.galsavo.gaming.main.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import app.betting.dialog.ConfirmDialog;
import com.drakeet.multitype.MultiTypeAdapter;
import app.generated.binding.UserPreferences;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.App;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.api.EmperorApi;
import net.galsavo.gaming.data.entities.CircleContent;
import net.galsavo.gaming.data.entities.User;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.MainService;
import net.galsavo.gaming.main.mine.MineDelegate;
import net.galsavo.gaming.main.mine.charge.ChargeDelegate;
import net.galsavo.gaming.main.mine.speaker.SpeakerDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CircleJobTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("app.server", server.baseUrl());
        MainService service = Robolectric.setupService(MainService.class);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MainService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), MainService.class)));
    }

    @After
    public void stopServer() throws Exception {
        server.close();
        System.clearProperty("app.server");
    }

    private static void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    private static void signIn(String phone) {
        EmperorApi api = ((App) RuntimeEnvironment.getApplication()).applicationInjector().emperorApiProvider.get();
        String code = api.getCode(phone).blockingFirst().getData();
        User user = api.signInOrUp(phone, code, code, "").blockingFirst().getData();
        UserPreferences.userIdDelegate.setValue(UserPreferences.INSTANCE, UserPreferences.delegatedProperties[1], user.getId());
        UserPreferences.INSTANCE.setCookies(user.getCookie());
    }

    @Test
    public void circleFeedShowsTheHottestFirstAndLoadMoreAddsPagesUntilTheLast() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            assertTrue(main instanceof MainDelegate);
            View circle = main.getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName()).getView();
            RecyclerView recycler = circle.findViewById(R.id.recycler);
            assertEquals(10, recycler.getAdapter().getItemCount());
            MultiTypeAdapter adapter = (MultiTypeAdapter) recycler.getAdapter();
            assertEquals("春季赛观赛指南", ((CircleContent) adapter.getItems().get(0)).getTitle());
            assertEquals("1", ((CircleContent) adapter.getItems().get(1)).is_like());

            recycler.scrollBy(0, 100000);
            idle(800);
            assertEquals(12, recycler.getAdapter().getItemCount());
            assertEquals("排位连跪求安慰", ((CircleContent) adapter.getItems().get(11)).getContent());

            recycler.scrollBy(0, 100000);
            idle(800);
            assertEquals(12, recycler.getAdapter().getItemCount());
        }
    }

    @Test
    public void aSpeakerNoticeBeyondTheBalanceIsAnswered101AndOffersTheRecharge() throws Exception {
        signIn("13900000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            main.getView().findViewById(R.id.menu).performClick();
            idle(800);
            RecyclerView mine = main.getChildFragmentManager().findFragmentByTag(MineDelegate.class.getName()).getView().findViewById(R.id.recycler);
            mine.scrollToPosition(7);
            idle(300);
            mine.findViewHolderForAdapterPosition(7).itemView.performClick();
            idle(500);
            Fragment speaker = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            assertTrue(speaker instanceof SpeakerDelegate);
            assertEquals("提交(100钻石)", ((TextView) speaker.getView().findViewById(R.id.submit)).getText().toString());
            ((EditText) speaker.getView().findViewById(R.id.et_speaker_content)).setText("今晚八点决赛，不见不散");
            speaker.getView().findViewById(R.id.submit).performClick();
            idle(800);
            ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("钻石不足，是否充值", dialog.titleView.getText().toString());
            dialog.findViewById(R.id.action).performClick();
            idle(500);
            assertTrue(SupportHelper.getTopFragment(activity.getSupportFragmentManager()) instanceof ChargeDelegate);
        }
    }
}
