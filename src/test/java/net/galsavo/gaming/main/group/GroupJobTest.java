package net.galsavo.gaming.main.group;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.circle.GroupListAdapter;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.circle.CircleDelegate;
import net.galsavo.gaming.main.circle.add.AddChatDelegate;
import net.galsavo.gaming.main.circle.chatlist.ChatListDelegate;
import net.galsavo.gaming.main.group.chat.GroupChatDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class GroupJobTest extends AppJobTest {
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
