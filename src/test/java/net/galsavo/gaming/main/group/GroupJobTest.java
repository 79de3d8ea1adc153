package net.galsavo.gaming.main.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.circle.GroupListAdapter;
import app.generated.binding.UserPreferences;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.App;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.api.EmperorApi;
import net.galsavo.gaming.data.entities.User;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainService;
import net.galsavo.gaming.main.circle.CircleDelegate;
import net.galsavo.gaming.main.circle.add.AddChatDelegate;
import net.galsavo.gaming.main.circle.chatlist.ChatListDelegate;
import net.galsavo.gaming.main.group.chat.GroupChatDelegate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import standin.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GroupJobTest {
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

    private static Fragment top(MainActivity activity) {
        return (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
    }

    private static RecyclerView groupStrip(Fragment main) {
        return main.getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName()).getView().findViewById(R.id.chat_list);
    }

    private static void collect(View v, List<TextView> out) {
        if (v instanceof TextView && v.getId() == R.id.name) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) collect(((ViewGroup) v).getChildAt(k), out);
    }

    @Test
    public void moreListsTheGroupsICreatedThenThoseIJoinedAndOpensTheirChat() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment main = top(activity);
            main.getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName()).getView().findViewById(R.id.more).performClick();
            idle(1000);
            Fragment list = top(activity);
            assertTrue(list instanceof ChatListDelegate);
            List<TextView> names = new ArrayList<>();
            collect(list.getView().findViewById(R.id.recycler), names);
            List<String> texts = new ArrayList<>();
            for (TextView t : names) texts.add(t.getText().toString());
            assertEquals(Arrays.asList("破晓粉丝群", "竞猜交流群"), texts);
            ((View) names.get(1).getParent()).performClick();
            idle(800);
            Fragment chat = top(activity);
            assertTrue(chat instanceof GroupChatDelegate);
            assertEquals("竞猜交流群", ((TextView) chat.getView().findViewById(R.id.toolbarTitle)).getText().toString());
        }
    }

    @Test
    public void aGroupFoundByItsCodeIsJoinedAndJoinsTheCircleGroupStrip() throws Exception {
        signIn("13800000002");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment main = top(activity);
            RecyclerView strip = groupStrip(main);
            assertEquals(2, strip.getAdapter().getItemCount());
            strip.findViewHolderForAdapterPosition(1).itemView.performClick();
            idle(500);
            Fragment add = top(activity);
            assertTrue(add instanceof AddChatDelegate);
            String[] parts = {"10", "08", "0", "2"};
            int[] fields = {R.id.first, R.id.second, R.id.third, R.id.four};
            for (int k = 0; k < 4; k++) ((EditText) add.getView().findViewById(fields[k])).setText(parts[k]);
            add.getView().findViewById(R.id.sure).performClick();
            idle(800);
            Fragment join = top(activity);
            assertTrue(join instanceof JoinGroupDelegate);
            assertEquals("竞猜交流群", ((TextView) join.getView().findViewById(R.id.name)).getText().toString());
            assertEquals("群ID: 100802", ((TextView) join.getView().findViewById(R.id.number)).getText().toString());
            join.getView().findViewById(R.id.apply).performClick();
            idle(1000);
            Fragment chat = top(activity);
            assertTrue(chat instanceof GroupChatDelegate);
            assertEquals("竞猜交流群", ((TextView) chat.getView().findViewById(R.id.toolbarTitle)).getText().toString());
            while (top(activity) != main) {
                activity.onBackPressed();
                idle(500);
            }
            idle(800);
            strip = groupStrip(main);
            assertEquals(3, strip.getAdapter().getItemCount());
            assertEquals("竞猜交流群", ((GroupListAdapter) strip.getAdapter()).getData().get(1).getGname());
        }
    }
}
