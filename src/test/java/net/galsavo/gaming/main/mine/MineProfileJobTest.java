/*
 * Exercises profile editing, invite codes, feedback and another user's page from the signed-in
 * user's mine screen. MineHost helpers open the screens and read the users and feedback the test
 * server stored. The settings rows live in a list nested inside item 1 of the settings
 * RecyclerView and are reached through settingRow. Each step asserts both what the screen shows
 * and the server record it changed.
 */
package net.galsavo.gaming.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;

import app.generated.binding.UserPreferences;
import net.galsavo.gaming.R;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.mine.advice.AdviceDelegate;
import net.galsavo.gaming.main.mine.detail.UserDetailDelegate;
import net.galsavo.gaming.main.mine.invite.InviteDelegate;
import net.galsavo.gaming.main.mine.setting.SettingDelegate;
import net.galsavo.gaming.main.mine.setting.desc.UserDescDelegate;
import net.galsavo.gaming.main.mine.setting.modify.ModifyDelegate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MineProfileJobTest extends MineHost {
    /** Taps a row of the settings' inner list (0 nickname, 1 sex, 2 QQ, 3 WeChat, 4 bio, 5 invite code). */
    private Fragment settingRow(SettingDelegate settings, int position) throws Exception {
        // Item 1 of the outer list is scrolled to and laid out first, since
        // findViewHolderForAdapterPosition returns null for a position with no bound holder. The
        // row is then clicked in the first list inside that item, and the fragment now on top is
        // returned.
        RecyclerView outer = settings.getView().findViewById(R.id.recycler);
        outer.scrollToPosition(1);
        idle(200);
        clickItem(firstList(outer.findViewHolderForAdapterPosition(1).itemView), position);
        return top();
    }

    @Test
    public void editingMyProfileChangesNicknameSexBioAndAvatar() throws Exception {
        openMine("13800000001");
        SettingDelegate settings = (SettingDelegate) header(R.id.profileLayout);
        // Rows 0 and 1 start with the server's nickname and sex.
        assertEquals("电竞小王", settings.settingItems.get(0).getDesc());
        assertEquals("男", settings.settingItems.get(1).getDesc());

        ModifyDelegate nickname = (ModifyDelegate) settingRow(settings, 0);
        EditText field = nickname.getView().findViewById(R.id.phone);
        assertEquals("电竞小王", field.getText().toString());
        field.setText("峡谷之巅");
        // Saving pops back to settings and updates row 0's description to the new nickname.
        click(nickname.getView().findViewById(R.id.save));
        assertTrue(top() instanceof SettingDelegate);
        assertEquals("峡谷之巅", settings.settingItems.get(0).getDesc());

        settingRow(settings, 1);
        // The sex row opens a dialog; its first option, two levels of children under the content
        // view, is clicked, turning 男 into 女.
        click(((ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0));
        assertEquals("女", settings.settingItems.get(1).getDesc());

        UserDescDelegate bio = (UserDescDelegate) settingRow(settings, 4);
        ((EditText) bio.getView().findViewById(R.id.phone)).setText("只看决赛");
        click(bio.getView().findViewById(R.id.save));
        assertEquals("只看决赛", settings.settingItems.get(4).getDesc());

        // The crop target from createThumbFile receives an 8x8 JPEG, then request 103 with
        // RESULT_OK and no data starts the avatar upload.
        File crop = settings.createThumbFile();
        try (FileOutputStream out = new FileOutputStream(crop)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        settings.onActivityResult(103, Activity.RESULT_OK, null);
        idle(1000);
        // One string checks all three stored fields; the stored sex reads 0 after choosing 女.
        assertEquals("峡谷之巅 0 只看决赛", user("1001").get("uname").getAsString() + " " + user("1001").get("sex").getAsString()
                + " " + user("1001").get("monolog").getAsString());
        // The stored avatar URL starts with the server base, /page/avatar/, the user id and a
        // dash.
        assertTrue(user("1001").get("avatar").getAsString().startsWith(server.baseUrl() + "/page/avatar/1001-"));
    }

    @Test
    public void anInviteCodeBindsOnceToAnotherUsersCode() throws Exception {
        openMine("13800000001");
        SettingDelegate settings = (SettingDelegate) header(R.id.profileLayout);
        // Six rows appear while no invite code is bound, with row 5 being the code entry.
        assertEquals(6, settings.settingItems.size());
        ModifyDelegate bind = (ModifyDelegate) settingRow(settings, 5);
        EditText code = bind.getView().findViewById(R.id.phone);
        // 1001 is this user's own code. The server answers 邀请码不存在, the entry screen stays on top
        // and the bound flag stays false.
        code.setText("1001");
        click(bind.getView().findViewById(R.id.save));
        assertEquals("邀请码不存在", toast());
        assertTrue(top() instanceof ModifyDelegate);
        assertFalse(UserPreferences.INSTANCE.isBindInviteCode());

        // Another user's code binds: the flag is set and the server stores 1002 as invitationcode.
        code.setText("1002");
        click(bind.getView().findViewById(R.id.save));
        assertEquals("绑定成功！", toast());
        assertTrue(UserPreferences.INSTANCE.isBindInviteCode());
        assertEquals("1002", user("1001").get("invitationcode").getAsString());
        activity.onBackPressed();
        idle(500);
        // Once a code is bound, the reopened settings drop the invite row, going from 6 rows to 5.
        assertEquals(5, ((SettingDelegate) header(R.id.profileLayout)).settingItems.size());
    }

    @Test
    public void inviteShowsMyCodeAndCopiesIt() throws Exception {
        openMine("13800000001");
        InviteDelegate invite = (InviteDelegate) row(9);
        assertEquals("邀请码: 1001", text(invite.getView(), R.id.inviteCode));
        // Tapping the code copies the same text shown on screen to the clipboard and shows a
        // toast.
        click(invite.getView().findViewById(R.id.inviteCode));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("邀请码: 1001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到粘贴板", toast());
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        openMine("13800000001");
        AdviceDelegate advice = (AdviceDelegate) row(10);
        // Sending with an empty feedback field only shows a toast and keeps the screen on top.
        click(advice.getView().findViewById(R.id.send));
        assertEquals("请填写反馈内容", toast());
        assertTrue(top() instanceof AdviceDelegate);

        ((EditText) advice.getView().findViewById(R.id.etFeedback)).setText("希望增加夜间模式");
        ((EditText) advice.getView().findViewById(R.id.etContact)).setText("qq 10001");
        // With feedback and contact filled in, sending leaves the screen; the server stores both
        // with imgs 0.
        click(advice.getView().findViewById(R.id.send));
        assertFalse(top() instanceof AdviceDelegate);
        assertEquals("希望增加夜间模式 qq 10001 0", list("feedback").get(0).get("content").getAsString() + " "
                + list("feedback").get(0).get("contact").getAsString() + " " + list("feedback").get(0).get("imgs").getAsString());
    }

    @Test
    public void anotherUsersProfileShowsHisPagesAndFollowToggles() throws Exception {
        openMine("13800000001");
        // The first followed user's detail shows 解说阿杰 with four pages. User 1001's follows contain
        // 2001, and the button uses the followed drawable.
        Fragment follows = header(R.id.followedLayout);
        clickItem(follows.getView().findViewById(R.id.recycler), 0);
        UserDetailDelegate detail = (UserDetailDelegate) top();
        idle(500);
        View view = detail.getView();
        assertEquals("解说阿杰", text(view, R.id.userName));
        assertEquals(4, ((ViewPager) view.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(user("1001").getAsJsonArray("follows").toString().contains("2001"));
        assertEquals(R.drawable.followed, shadowOf(((ImageView) view.findViewById(R.id.followButton)).getDrawable()).getCreatedFromResId());

        // Each tap toggles the follow: 2001 is removed from 1001's follows, then added back.
        click(view.findViewById(R.id.followButton));
        assertFalse(user("1001").getAsJsonArray("follows").toString().contains("2001"));
        click(view.findViewById(R.id.followButton));
        assertTrue(user("1001").getAsJsonArray("follows").toString().contains("2001"));
    }

    @Test
    public void followingWithoutASessionOpensLogin() throws Exception {
        openMine("13800000001");
        clickItem(header(R.id.followedLayout).getView().findViewById(R.id.recycler), 1);
        // The cookie string is set empty after the profile has opened, and the follow tap then
        // puts LoginDelegate on top.
        UserPreferences.INSTANCE.setCookies("");
        click(top().getView().findViewById(R.id.followButton));
        assertTrue(top() instanceof LoginDelegate);
    }
}
