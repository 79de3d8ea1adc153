/*
 * Robolectric tests drive MainActivity through group features: the group lists, joining by code,
 * the group chat, creating and editing a group, member removal and muting, posting a plan and
 * approving a join request. Each test signs in, builds the activity, clicks through screens with
 * idle waits, and then checks the fragment on top, view texts, or data read back synchronously
 * through api() calls with blockingFirst. Chat tests first call prepareRoom, which registers a
 * binder for GroupRoomService; that registration must come before the chat screen binds, so it is
 * done ahead of building the activity or inside openDetail before openChat. openChat, openDetail,
 * collect, messages, confirm and photo are shared steps.
 */
package net.galsavo.gaming.main.group;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import java.io.File;
import java.io.FileOutputStream;
import app.chat.message.ChatMessageAdapter;
import net.galsavo.gaming.data.entities.ChatMsg;
import net.galsavo.gaming.main.group.chat.GroupRoomService;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import android.content.DialogInterface;
import com.suke.widget.SwitchButton;
import android.widget.ListView;
import androidx.appcompat.app.AlertDialog;
import net.galsavo.gaming.App;
import net.galsavo.gaming.data.api.EmperorApi;
import net.galsavo.gaming.data.entities.GroupInfo;
import net.galsavo.gaming.main.group.create.CreateGroupDelegate;
import net.galsavo.gaming.main.group.detail.GroupDetailDelegate;
import net.galsavo.gaming.main.group.notice.GroupNoticeDelegate;
import net.galsavo.gaming.main.group.plan.GroupPlanDelegate;
import org.robolectric.shadows.ShadowToast;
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
import net.galsavo.gaming.main.mine.notice.privates.chat.PrivateChatDelegate;
import net.galsavo.gaming.main.circle.CircleDelegate;
import net.galsavo.gaming.main.circle.add.AddChatDelegate;
import net.galsavo.gaming.main.circle.chatlist.ChatListDelegate;
import net.galsavo.gaming.main.group.chat.GroupChatDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * idle, top, signIn, tap, withText, texts, api and server are used unqualified and are not defined
 * here, so they come from AppJobTest.
 */
public class GroupJobTest extends AppJobTest {
    /**
     * Returns the group strip of the CircleDelegate child; tests call it again after navigating,
     * so they read the current view.
     */
    private static RecyclerView groupStrip(Fragment main) {
        return main.getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName()).getView().findViewById(R.id.chat_list);
    }

    /**
     * Depth-first pre-order walk that adds each TextView with id name, so the output follows the
     * order of the views in the tree.
     */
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
            // The more button on the circle tab opens the full group list.
            main.getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName()).getView().findViewById(R.id.more).performClick();
            idle(1000);
            Fragment list = top(activity);
            assertTrue(list instanceof ChatListDelegate);
            List<TextView> names = new ArrayList<>();
            collect(list.getView().findViewById(R.id.recycler), names);
            List<String> texts = new ArrayList<>();
            for (TextView t : names) texts.add(t.getText().toString());
            // The list must show these two groups in exactly this order.
            assertEquals(Arrays.asList("破晓粉丝群", "竞猜交流群"), texts);
            ((View) names.get(1).getParent()).performClick();
            // The click went to the parent of the second name label, which is taken to be the row
            // itself.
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
            // Before joining, the strip has 2 entries and position 1 is the entry that opens
            // AddChatDelegate; after the join, position 1 holds the new group and the count is 3.
            assertEquals(2, strip.getAdapter().getItemCount());
            strip.findViewHolderForAdapterPosition(1).itemView.performClick();
            idle(500);
            Fragment add = top(activity);
            assertTrue(add instanceof AddChatDelegate);
            // The four fields join into the code "10"+"08"+"0"+"2" = 100802, which the join screen
            // shows back as 群ID: 100802.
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
            // Pops screens one at a time until MainDelegate's fragment is on top again, so that
            // the strip can reload.
            while (top(activity) != main) {
                activity.onBackPressed();
                idle(500);
            }
            idle(800);
            // The strip is looked up again after navigating back instead of reusing the earlier
            // reference.
            strip = groupStrip(main);
            assertEquals(3, strip.getAdapter().getItemCount());
            assertEquals("竞猜交流群", ((GroupListAdapter) strip.getAdapter()).getData().get(1).getGname());
        }
    }

    /** Binds GroupRoomService as the system would for the chat of group gid (the stand-in's address). */
    private void prepareRoom(String gid) {
        // The intent carries the room's websocket address, built from the server's port and gid,
        // and the group id, in the extras the service reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupRoomService.class);
        intent.putExtra("GroupRoomService.args_chat_url", "ws://127.0.0.1:" + server.port() + "/&gid=" + gid);
        intent.putExtra("GroupChatDelegate.args_group_id", gid);
        // setupService creates the service and runs its creation, so onBind can later be called on
        // a live instance.
        GroupRoomService room = Robolectric.setupService(GroupRoomService.class);
        // The binder defers onBind until the first queryLocalInterface and keeps its result, so
        // later queries reuse the same binder.
        IBinder binder = new Binder() {
            IBinder bound;

            @Override public IInterface queryLocalInterface(String descriptor) {
                if (bound == null) bound = room.onBind(intent); // onBind when the chat binds, as the system calls it
                return bound.queryLocalInterface(descriptor);
            }
        };
        // Registers the binder for this intent, so a bindService with a matching intent in the app
        // receives it.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(intent,
                new ComponentName(RuntimeEnvironment.getApplication(), GroupRoomService.class), binder);
    }

    /** From the circle tab's "more": the group list, then the chat of the group named name. */
    private static Fragment openChat(MainActivity activity, String name) throws Exception {
        // Same start-up wait and more-button path as the first test, ending on the chat of the
        // named group.
        idle(2800);
        Fragment main = top(activity);
        main.getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName()).getView().findViewById(R.id.more).performClick();
        idle(1000);
        List<TextView> names = new ArrayList<>();
        collect(top(activity).getView().findViewById(R.id.recycler), names);
        // Every row whose name matches is clicked, through the label's parent, so the names in the
        // list must be unique.
        for (TextView t : names) if (t.getText().toString().equals(name)) ((View) t.getParent()).performClick();
        // A longer wait than elsewhere gives the chat time to connect and load its history before
        // messages are read.
        idle(3000);
        Fragment chat = top(activity);
        assertTrue(chat instanceof GroupChatDelegate);
        return chat;
    }

    /**
     * Each message becomes its type1 and body; the body of type "2" messages is replaced by the
     * word image, so expected strings do not depend on it.
     */
    private static List<String> messages(Fragment chat) {
        List<String> out = new ArrayList<>();
        for (ChatMsg m : ((ChatMessageAdapter) ((RecyclerView) chat.getView().findViewById(R.id.chat_list)).getAdapter()).items)
            out.add(m.getType1() + " " + (m.getType1().equals("2") ? "image" : m.getBody()));
        return out;
    }

    @Test
    public void inTheOwnersGroupChatTheHistoryShowsTextAndAnImageAreSentAndOneIsWithdrawn() throws Exception {
        signIn("13800000001");
        // The room is registered before the activity is built, so the chat screen finds it when it
        // binds.
        prepareRoom("801");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment chat = openChat(activity, "破晓粉丝群");
            // The history holds two type 0 messages, in this order.
            assertEquals("[0 欢迎来到破晓粉丝群, 0 大家好]", messages(chat).toString());

            // Tapping the content area opens an input dialog, which is the newest dialog
            // afterwards.
            chat.getView().findViewById(R.id.content).performClick();
            idle(300);
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.input)).setText("今晚看好破晓");
            input.findViewById(R.id.send).performClick();
            idle(1500);
            assertEquals("[0 欢迎来到破晓粉丝群, 0 大家好, 1 今晚看好破晓]", messages(chat).toString());
            // After sending, the new message is type 1 and the content area is visible again.
            assertTrue(chat.getView().findViewById(R.id.content).isShown());

            // the photo comes back as the camera would return it (the permission library's camera probe cannot run here)
            chat.onActivityResult(111, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(activity))));
            // The longer wait covers sending the image before the list is read.
            idle(2500);
            assertEquals("[0 欢迎来到破晓粉丝群, 0 大家好, 1 今晚看好破晓, 2 image]", messages(chat).toString());

            RecyclerView list = chat.getView().findViewById(R.id.chat_list);
            // Position 2 is the text message sent above, scrolled into view so its view holder
            // exists for the long click.
            list.scrollToPosition(2);
            idle(300);
            list.findViewHolderForAdapterPosition(2).itemView.performLongClick();
            idle(300);
            // The long press opens a popup window, and its 删除 entry deletes the message;
            // afterwards the list loses "1 今晚看好破晓" and keeps the image.
            withText(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除").performClick();
            idle(1500);
            assertEquals("[0 欢迎来到破晓粉丝群, 0 大家好, 2 image]", messages(chat).toString());

            // the owner taps a member's avatar and talks to him in private
            tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.user_image));
            idle(1000);
            assertTrue(top(activity) instanceof PrivateChatDelegate);
        }
    }

    /**
     * Presses the positive button of the newest dialog, which must be an appcompat AlertDialog,
     * then waits for the resulting request.
     */
    private static void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1000);
    }

    /** The chat of the group named name, then its detail screen (the chat's "more"). */
    private Fragment openDetail(MainActivity activity, String gid, String name) throws Exception {
        // prepareRoom comes first, since openChat opens the chat screen, which binds to the room.
        prepareRoom(gid);
        Fragment chat = openChat(activity, name);
        chat.getView().findViewById(R.id.more).performClick();
        idle(1200);
        Fragment detail = top(activity);
        assertTrue(detail instanceof GroupDetailDelegate);
        return detail;
    }

    @Test
    public void aGroupIsCreatedWithAnAvatarAndANameOfAtMostTenCharacters() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            top(activity).getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName()).getView().findViewById(R.id.more).performClick();
            idle(1000);
            tap(top(activity).getView().findViewById(R.id.create));
            idle(800);
            Fragment create = top(activity);
            assertTrue(create instanceof CreateGroupDelegate);
            // the avatar comes back as the gallery would return it (the permission library's camera probe cannot run here)
            create.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(activity))));
            ((EditText) create.getView().findViewById(R.id.name)).setText("破晓战队官方粉丝交流群");
            // The first name has 11 characters, over the limit of 10, so create only shows the
            // toast; the second name has 5 and the group is created.
            create.getView().findViewById(R.id.create).performClick();
            idle(500);
            assertEquals("群名称不能超过10个字符", ShadowToast.getTextOfLatestToast());
            ((EditText) create.getView().findViewById(R.id.name)).setText("破晓后援会");
            create.getView().findViewById(R.id.create).performClick();
            idle(1500);
            Fragment chat = top(activity);
            assertTrue(chat instanceof GroupChatDelegate);
            assertEquals("破晓后援会", ((TextView) chat.getView().findViewById(R.id.toolbarTitle)).getText().toString());
            // The new group is read back through getGroupList(1) at index 1 of getMegroy.
            assertEquals("破晓后援会", api().getGroupList(1).blockingFirst().getData().getMegroy().get(1).getGname());
        }
    }

    @Test
    @Config(qualifiers = "h640dp") // the switch on screen
    public void theOwnersGroupInfoShowsTheRoomAndTheApprovalSwitchTurnsExaminationOnAndStaysOnWhenReopened() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openDetail(activity, "801", "破晓粉丝群");
            View v = detail.getView();
            // The room id shown on the detail screen is checked as 100801 for group 801.
            assertEquals("房间ID: 100801", ((TextView) v.findViewById(R.id.room_id)).getText().toString());
            assertEquals("破晓战队粉丝交流", ((TextView) v.findViewById(R.id.intro)).getText().toString());
            assertEquals("共2人 >", ((TextView) v.findViewById(R.id.member_count)).getText().toString());
            // The edit control is visible here for the owner of 801; for group 802 another test
            // expects it gone.
            assertEquals(View.VISIBLE, v.findViewById(R.id.edit).getVisibility());
            // Toggling the switch sends the change at once; the server then reports is_examine
            // "1".
            tap(v.findViewById(R.id.switchBtn));
            idle(1000);
            assertEquals("1", api().getGroupDetailInfo("801").blockingFirst().getData().is_examine());
            // Back returns to the chat; its more button reopens the detail, which must show the
            // switch checked from the saved value.
            activity.onBackPressed();
            idle(800);
            top(activity).getView().findViewById(R.id.more).performClick();
            idle(1500);
            assertTrue(((SwitchButton) top(activity).getView().findViewById(R.id.switchBtn)).isChecked());
            assertEquals("1", api().getGroupDetailInfo("801").blockingFirst().getData().is_examine());
        }
    }

    @Test
    public void aMemberLeavesTheGroupFromItsInfo() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openDetail(activity, "802", "竞猜交流群");
            // For group 802 the edit control is gone and the disband button reads as quitting the
            // chat instead.
            assertEquals(View.GONE, detail.getView().findViewById(R.id.edit).getVisibility());
            assertEquals(activity.getString(R.string.quit_group_chat), ((TextView) detail.getView().findViewById(R.id.disband)).getText().toString());
            detail.getView().findViewById(R.id.disband).performClick();
            idle(300);
            confirm();
            assertEquals("已退出群聊", ShadowToast.getTextOfLatestToast());
            assertTrue(top(activity) instanceof ChatListDelegate);
            // Leaving 802 leaves getRows empty; the group created in another test was found under
            // getMegroy instead.
            assertEquals(0, api().getGroupList(1).blockingFirst().getData().getRows().size());
        }
    }

    @Test
    public void theOwnerEditsTheGroupsCoverNameIntroAndNotice() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openDetail(activity, "801", "破晓粉丝群");
            detail.getView().findViewById(R.id.edit).performClick();
            idle(1000);
            Fragment edit = top(activity);
            // the cover comes back as the gallery would return it (the permission library's camera probe cannot run here)
            edit.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(activity))));
            // Waits for the cover set by request code 1 to be handled before the rows are edited.
            idle(1000);
            // Each row opens an input screen; after saving, screens are popped until the edit
            // screen is on top again, so the next row can be clicked.
            int[] rows = {R.id.name_layout, R.id.desc_layout, R.id.notice_layout};
            String[] texts = {"破晓之家", "只聊破晓", "禁止广告"};
            for (int k = 0; k < 3; k++) {
                edit.getView().findViewById(rows[k]).performClick();
                idle(1000);
                Fragment field = top(activity);
                ((EditText) field.getView().findViewById(R.id.input)).setText(texts[k]);
                field.getView().findViewById(R.id.save).performClick();
                idle(1000);
                while (top(activity) != edit) {
                    activity.onBackPressed();
                    idle(500);
                }
            }
            GroupInfo info = api().getGroupDetailInfo("801").blockingFirst().getData();
            // The cover is checked by path only: it must contain /page/img/cover_801_.
            assertEquals(Arrays.asList("破晓之家", "只聊破晓", "禁止广告", true),
                    Arrays.asList(info.getGname(), info.getIntroduce(), info.getNotice(), info.getCover().contains("/page/img/cover_801_")));
        }
    }

    @Test
    public void theOwnerRemovesAMemberFromTheMemberList() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openDetail(activity, "801", "破晓粉丝群");
            // The member header opens the member list; the manage control must be visible for the
            // owner.
            detail.getView().findViewById(R.id.member_layout_header).performClick();
            idle(1200);
            Fragment members = top(activity);
            assertTrue(members.getView().findViewById(R.id.manage).isShown());
            members.getView().findViewById(R.id.manage).performClick();
            idle(500);
            RecyclerView list = members.getView().findViewById(R.id.recycler);
            // The footer text 没有更多了 shows that the whole member list has loaded.
            assertTrue(texts(members.getView()).contains("没有更多了"));
            // Row 1 is chosen for removal; after confirming, the group 801 that showed 共2人 has 1
            // member left.
            tap(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.choose));
            members.getView().findViewById(R.id.delete).performClick();
            idle(300);
            confirm();
            assertEquals(1, api().getGroupMember("801", 1).blockingFirst().getData().getRows().size());
        }
    }

    @Test
    public void aPlainMemberSeesTheMembersWithoutManagement() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            openDetail(activity, "802", "竞猜交流群").getView().findViewById(R.id.member_layout_header).performClick();
            idle(1200);
            View members = top(activity).getView();
            assertTrue(members.findViewById(R.id.recycler).isShown());
            // For group 802 the list is shown but the manage control is not.
            assertFalse(members.findViewById(R.id.manage).isShown());
        }
    }

    @Test
    public void theOwnerMutesAMemberForSevenDaysThenLiftsIt() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openDetail(activity, "801", "破晓粉丝群");
            detail.getView().findViewById(R.id.manage).performClick();
            idle(1200);
            Fragment manage = top(activity);
            RecyclerView list = manage.getView().findViewById(R.id.recycler);
            // Tapping the status icon of row 1 opens a list dialog of mute choices.
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.status_icon).performClick();
            idle(300);
            ListView days = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            // Picks the list item at position 2 (child 2, position 2, id 2); the member's state
            // becomes "2". The child view must already be laid out for getChildAt to find it.
            days.performItemClick(days.getChildAt(2), 2, 2);
            idle(1200);
            assertEquals("2", api().getGroupMember("801", 1).blockingFirst().getData().getRows().get(1).getState());
            // Tapping the icon again on a muted member asks for confirmation, and confirming sets
            // the state back to "1".
            list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.status_icon).performClick();
            idle(300);
            confirm();
            assertEquals("1", api().getGroupMember("801", 1).blockingFirst().getData().getRows().get(1).getState());
        }
    }

    @Test
    public void theExpertOwnerPostsOneOfHisPlansIntoTheGroup() throws Exception {
        signIn("13900000001");
        prepareRoom("802");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment chat = openChat(activity, "竞猜交流群");
            // The order button opens the owner's plans; the action on the first plan posts it and
            // returns to the same chat fragment.
            chat.getView().findViewById(R.id.order).performClick();
            idle(1200);
            Fragment plans = top(activity);
            assertTrue(plans instanceof GroupPlanDelegate);
            RecyclerView list = plans.getView().findViewById(R.id.recycler);
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.action).performClick();
            idle(1500);
            assertTrue(top(activity) == chat);
            // The posted plan appears as a type 4 message whose body is the plan title.
            assertEquals("[4 破晓 vs 苍穹：看好破晓拿下]", messages(chat).toString());
        }
    }

    @Test
    public void theOwnerApprovesARequestToJoinHisExaminedGroup() throws Exception {
        signIn("13800000002");
        // The join request is made through the API as 13800000002, then the session switches to
        // the owner 13900000002 before the activity starts.
        api().joinGroup("803").blockingFirst();
        signIn("13900000002");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            // The edit button on the main screen opens the group notices, where the newest request
            // is in row 0.
            top(activity).getView().findViewById(R.id.edit).performClick();
            idle(1200);
            Fragment notices = top(activity);
            assertTrue(notices instanceof GroupNoticeDelegate);
            RecyclerView list = notices.getView().findViewById(R.id.recycler);
            View row = list.findViewHolderForAdapterPosition(0).itemView;
            assertEquals("峡谷老司机", ((TextView) row.findViewById(R.id.name)).getText().toString());
            // Clicking the status button on the request approves it, so group 803 then lists 2
            // members.
            row.findViewById(R.id.status).performClick();
            idle(1200);
            assertEquals(2, api().getGroupMember("803", 1).blockingFirst().getData().getRows().size());
        }
    }

    /** A small JPEG in the app's files, as a camera or gallery hands one back. */
    private static File photo(MainActivity activity) throws Exception {
        // Writes a 4x4 bitmap as a JPEG at quality 90 into photo.jpg under the app's files
        // directory; each call writes over the same file.
        File photo = new File(activity.getFilesDir(), "photo.jpg");
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(photo));
        return photo;
    }

}
