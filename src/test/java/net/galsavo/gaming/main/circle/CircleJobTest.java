/*
 * Exercises the circle tab end to end against the test server: the paged feed, writing a post with
 * a mention and a picture, a speaker notice that costs more diamonds than the account holds, and a
 * post's detail screen with likes, collection, follow, share, comments, replies and comment
 * images. Most tests call signIn with an account first, wait out the splash, then reach each
 * screen by clicking real views. Results are read back from MultiTypeAdapter items cast to entity
 * classes, or from the server through api() and server.state(). openPost, openFirstPost, text and
 * comments are the shared steps. The expected literals follow the server's seed data, so changing
 * that data means updating them.
 */
package net.galsavo.gaming.main.circle;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.Manifest;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import androidx.appcompat.widget.AppCompatImageView;
import java.io.File;
import java.io.FileOutputStream;
import com.google.gson.JsonObject;
import com.zhihu.matisse.ui.MatisseActivity;
import net.galsavo.gaming.main.circle.post.CirclePostDelegate;
import org.robolectric.annotation.Config;
import net.galsavo.gaming.main.comment.detail.CommentDetailDelegate;
import net.galsavo.gaming.main.comment.image.CommentImageDelegate;
import android.view.ViewGroup;
import app.betting.dialog.CommentDialog2;
import net.galsavo.gaming.data.entities.Comment;
import net.galsavo.gaming.login.LoginDelegate;
import net.galsavo.gaming.main.comment.CommentDelegate;
import org.robolectric.Shadows;
import android.app.Dialog;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import app.betting.dialog.ShareDialog2;
import net.galsavo.gaming.App;
import net.galsavo.gaming.data.api.EmperorApi;
import net.galsavo.gaming.data.entities.CircleDetail;
import app.circle.entity.CircleEntity;
import net.galsavo.gaming.main.circle.detail.CircleDetailDelegate;
import net.galsavo.gaming.main.circle.detail.content.CircleContentDelegate;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.dialog.ConfirmDialog;
import com.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
import net.galsavo.gaming.widgets.ExpandTextView;
import net.galsavo.gaming.data.entities.CircleContent;
import net.galsavo.gaming.main.MainActivity;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.mine.MineDelegate;
import net.galsavo.gaming.main.mine.charge.ChargeDelegate;
import net.galsavo.gaming.main.mine.speaker.SpeakerDelegate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class CircleJobTest extends AppJobTest {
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
            // The first page holds 10 items in the default sort, with the title asserted here at
            // index 0.
            assertEquals(10, recycler.getAdapter().getItemCount());
            MultiTypeAdapter adapter = (MultiTypeAdapter) recycler.getAdapter();
            assertEquals("春季赛观赛指南", ((CircleContent) adapter.getItems().get(0)).getTitle());
            assertEquals("1", ((CircleContent) adapter.getItems().get(1)).is_like());

            // Scrolling far past the end triggers load more; the next page adds 2 items, 10 + 2 =
            // 12, and the 12th item (index 11) comes from that page.
            recycler.scrollBy(0, 100000);
            idle(800);
            assertEquals(12, recycler.getAdapter().getItemCount());
            assertEquals("排位连跪求安慰", ((CircleContent) adapter.getItems().get(11)).getContent());

            // A second scroll to the end loads nothing further, so the count stays 12 and paging
            // stops at the last page.
            recycler.scrollBy(0, 100000);
            idle(800);
            assertEquals(12, recycler.getAdapter().getItemCount());
        }
    }

    @Test
    public void aPostWithAPictureAndAMentionIsPublishedAndLeadsTheNewestFeed() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            CircleDelegate circle = (CircleDelegate) top(activity).getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName());
            // The sort is switched to newest through the sort popup menu, so the new post is
            // expected at index 0 afterwards.
            circle.getView().findViewById(R.id.sortLayout).performClick();
            circle.getSortMenu().getMenu().performIdentifierAction(R.id.menu_new, 0);
            idle(800);
            circle.getView().findViewById(R.id.post).performClick();
            idle(800);
            CirclePostDelegate editor = (CirclePostDelegate) top(activity);
            ((EditText) editor.getView().findViewById(R.id.title)).setText("周末观赛");
            ((EditText) editor.getView().findViewById(R.id.content)).setText("决赛一起看");
            // The notice button opens a user picker; clicking the parent of the row that shows the
            // user's name adds the mention, which later appears as @name inside the content.
            editor.getView().findViewById(R.id.notice).performClick();
            idle(1500);
            ((View) withText(top(activity).getView().findViewById(R.id.recycler), "解说阿杰").getParent()).performClick();
            idle(800);
            // An 8x8 JPEG is written to the cache dir, so the picker result points to a real,
            // readable file.
            File photo = new File(activity.getCacheDir(), "photo.jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The picker activity is not launched; its result is fed straight to the editor's
            // onActivityResult with request code 104, carrying both the Uri list and the path
            // list.
            editor.onActivityResult(104, Activity.RESULT_OK, new Intent()
                    .putParcelableArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION, new ArrayList<>(List.of(Uri.fromFile(photo))))
                    .putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(List.of(photo.getPath()))));
            editor.getView().findViewById(R.id.send).performClick();
            idle(1500);
            // Success is reported by toast, and the editor pops back to MainDelegate.
            assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
            assertTrue(top(activity) instanceof MainDelegate);
            CircleContent first = (CircleContent) ((MultiTypeAdapter) ((RecyclerView) circle.getView().findViewById(R.id.recycler)).getAdapter()).getItems().get(0);
            // Author name, title, content with the mention inserted, and an image count of 1 are
            // joined into one string, so a failure shows all of them at once.
            assertEquals("电竞小王 周末观赛 @解说阿杰 决赛一起看 1", first.getUser().getUname() + " " + first.getTitle() + " " + first.getContent() + " " + first.getImgs().size());
            RecyclerView feed = circle.getView().findViewById(R.id.recycler);
            // After a further second, row 0 is rebound so that its time label is drawn again; it
            // must read as the label for a post made a moment ago.
            idle(1000);
            feed.getAdapter().notifyItemChanged(0);
            idle(300);
            assertTrue(texts(feed.findViewHolderForAdapterPosition(0).itemView).contains("刚刚"));
            // The server keeps the mention requests it received; the last one's to, uid and aid
            // fields are compared with fixed ids and with the new post's id.
            List<JsonObject> mentions = server.state().snapshot("mentions");
            JsonObject at = mentions.get(mentions.size() - 1);
            assertEquals("2001 1001 " + first.getId(), at.get("to").getAsString() + " " + at.get("uid").getAsString() + " " + at.get("aid").getAsString());
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSpeakerNoticeBeyondTheBalanceIsAnswered101AndOffersTheRecharge() throws Exception {
        // The 360dp by 640dp screen qualifier on this test gives the dialog the width against
        // which the action button's bounds are checked below.
        signIn("13900000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            idle(2800);
            Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            // The menu button opens the mine tab; row 7 is scrolled into view first, because
            // findViewHolderForAdapterPosition returns null for rows that are not laid out.
            main.getView().findViewById(R.id.menu).performClick();
            idle(800);
            RecyclerView mine = main.getChildFragmentManager().findFragmentByTag(MineDelegate.class.getName()).getView().findViewById(R.id.recycler);
            mine.scrollToPosition(7);
            idle(300);
            mine.findViewHolderForAdapterPosition(7).itemView.performClick();
            idle(500);
            Fragment speaker = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            assertTrue(speaker instanceof SpeakerDelegate);
            // The submit label carries the price of a notice, 100 diamonds, which this account
            // cannot cover.
            assertEquals("提交(100钻石)", ((TextView) speaker.getView().findViewById(R.id.submit)).getText().toString());
            ((EditText) speaker.getView().findViewById(R.id.et_speaker_content)).setText("今晚八点决赛，不见不散");
            speaker.getView().findViewById(R.id.submit).performClick();
            idle(800);
            // The rejected submit surfaces as a ConfirmDialog that offers a recharge.
            ConfirmDialog dialog = (ConfirmDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertEquals("钻石不足，是否充值", dialog.titleView.getText().toString());
            // The action button's right edge, its window x plus its width, must not pass the decor
            // width minus its right padding, so the button lies fully inside the dialog.
            int[] at = new int[2];
            dialog.findViewById(R.id.action).getLocationInWindow(at);
            View decor = dialog.getWindow().getDecorView();
            assertTrue(at[0] + dialog.findViewById(R.id.action).getWidth() <= decor.getWidth() - decor.getPaddingRight());
            // Confirming the dialog opens ChargeDelegate.
            dialog.findViewById(R.id.action).performClick();
            idle(500);
            assertTrue(SupportHelper.getTopFragment(activity.getSupportFragmentManager()) instanceof ChargeDelegate);
        }
    }

    /**
     * Reads the current text of the view with this id in a fragment's view, cast to TextView.
     */
    private static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Opens the circle tab's first post (the hottest, 702 of 解说阿杰) and returns its detail screen. */
    private static Fragment openFirstPost(MainActivity activity) throws Exception {
        return openPost(activity, 0);
    }

    /**
     * Waits out the splash, scrolls the circle feed so the row is laid out, clicks it and asserts
     * that the detail screen is on top. The 2800 wait is included here, so callers go straight
     * from setup to this call.
     */
    private static Fragment openPost(MainActivity activity, int position) throws Exception {
        idle(2800);
        Fragment main = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
        RecyclerView feed = main.getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName()).getView().findViewById(R.id.recycler);
        feed.scrollToPosition(position);
        idle(300);
        feed.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1500);
        Fragment detail = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
        assertTrue(detail instanceof CircleDetailDelegate);
        return detail;
    }

    @Test
    public void aPostIsReadThenLikedCollectedItsAuthorUnfollowedAndShared() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            // The author and the seeded like count of 2 are checked before anything is clicked.
            Fragment detail = openFirstPost(activity);
            assertEquals("解说阿杰", text(detail, R.id.userName));
            assertEquals("2 人点赞", text(detail, R.id.likesCount));
            // The content child lists CircleEntity blocks in order, here the title followed by the
            // body text.
            Fragment content = detail.getChildFragmentManager().findFragmentByTag(CircleContentDelegate.class.getName());
            List<String> shown = new ArrayList<>();
            for (Object o : ((MultiTypeAdapter) ((RecyclerView) content.getView().findViewById(R.id.recycler)).getAdapter()).getItems())
                shown.add(((CircleEntity) o).content);
            assertEquals("[春季赛观赛指南, 每周五至周日晚上六点开赛，别错过。]", shown.toString());

            // The seeded likes include this user's own, so clicking like removes it: 2 becomes 1.
            detail.getView().findViewById(R.id.like).performClick();
            idle(800);
            assertEquals("1 人点赞", text(detail, R.id.likesCount));
            detail.getView().findViewById(R.id.collectIcon).performClick();
            idle(800);
            assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
            detail.getView().findViewById(R.id.follow).performClick();
            idle(800);
            // The result is read back from the server rather than the UI: is_live, is_collection
            // and getPid must be "0", "1" and "0", in that order.
            CircleDetail now = api().getCircleDetail("702").blockingFirst().getData();
            assertEquals(Arrays.asList("0", "1", "0"), Arrays.asList(now.is_live(), now.is_collection(), now.getPid()));

            detail.getView().findViewById(R.id.shareIcon).performClick();
            idle(300);
            Dialog share = ShadowDialog.getLatestDialog();
            assertTrue(share instanceof ShareDialog2 && share.isShowing());
            // Choosing a share target closes the share dialog.
            share.findViewById(R.id.sina).performClick();
            idle(800);
            assertTrue(!share.isShowing());
        }
    }

    /**
     * Each Comment becomes "name: content " followed by save_num and is_like with no separator, so
     * "10" means save_num 1 and is_like 0. Items of other types in the adapter are skipped.
     */
    private static List<String> comments(Fragment comments) {
        List<String> out = new ArrayList<>();
        for (Object o : ((MultiTypeAdapter) ((RecyclerView) comments.getView().findViewById(R.id.recycler)).getAdapter()).getItems())
            if (o instanceof Comment) out.add(((Comment) o).getUname() + ": " + ((Comment) o).getContent() + " " + ((Comment) o).getSave_num() + ((Comment) o).is_like());
        return out;
    }

    @Test
    public void aCommentIsPostedUnderThePostThenAnotherIsLikedAndReported() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openFirstPost(activity);
            Fragment thread = detail.getChildFragmentManager().findFragmentByTag(CommentDelegate.class.getName());
            // Two seeded comments: the first with save_num 1 and not liked by this user, the
            // second with 0 and 0.
            assertEquals("[峡谷老司机: 收藏了 10, 电竞小王: 感谢整理 00]", comments(thread).toString());

            detail.getView().findViewById(R.id.commentInput).performClick();
            idle(300);
            Dialog input = ShadowDialog.getLatestDialog();
            // The comment box opens a CommentDialog2 rather than a screen; after the text is sent,
            // the new comment is appended last under the signed-in user with 0 and 0.
            assertTrue(input instanceof CommentDialog2);
            ((EditText) input.findViewById(R.id.input)).setText("破晓夺冠");
            input.findViewById(R.id.send).performClick();
            idle(1000);
            assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
            assertEquals("[峡谷老司机: 收藏了 10, 电竞小王: 感谢整理 00, 电竞小王: 破晓夺冠 00]", comments(thread).toString());

            RecyclerView list = thread.getView().findViewById(R.id.recycler);
            // Adapter position 1 holds the first comment in this list; clicking the view that
            // shows its count "1" likes it, turning "10" into "21", that is save_num 2 and is_like
            // 1.
            View first = list.findViewHolderForAdapterPosition(1).itemView;
            withText(first, "1").performClick();
            idle(1000);
            assertEquals("[峡谷老司机: 收藏了 21, 电竞小王: 感谢整理 00, 电竞小王: 破晓夺冠 00]", comments(thread).toString());

            // A long press opens a popup window; its report entry sends the report, and the toast
            // text comes from R.string.txt_report_success.
            list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
            idle(300);
            withText(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "举报").performClick();
            idle(800);
            assertEquals(activity.getString(R.string.txt_report_success), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void commentingWithoutASessionOpensTheLogin() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openFirstPost(activity);
            // Without a prior signIn, the comment box opens LoginDelegate instead of the input
            // dialog.
            detail.getView().findViewById(R.id.commentInput).performClick();
            idle(800);
            assertTrue(SupportHelper.getTopFragment(activity.getSupportFragmentManager()) instanceof LoginDelegate);
        }
    }

    @Test
    public void aCommentsImageIsViewedSavedToThePicturesAndShared() throws Exception {
        // A second account opens the post at index 1, whose first comment carries an image.
        signIn("13800000002");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openPost(activity, 1);
            Fragment thread = detail.getChildFragmentManager().findFragmentByTag(CommentDelegate.class.getName());
            RecyclerView list = thread.getView().findViewById(R.id.recycler);
            // The first AppCompatImageView in that comment row is the attached image; clicking it
            // opens CommentImageDelegate, whose imageUrl is built on the server's base URL.
            first(list.findViewHolderForAdapterPosition(1).itemView, AppCompatImageView.class).performClick();
            idle(1000);
            Fragment image = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            assertTrue(image instanceof CommentImageDelegate);
            assertEquals(server.baseUrl() + "/page/img/7011.jpg", ((CommentImageDelegate) image).imageUrl.getValue());

            // Storage and camera permissions are granted up front, so saving does not stop at a
            // permission prompt.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            image.getView().findViewById(R.id.save).performClick();
            // The image is saved under the public Pictures dir, using the file name at the end of
            // its URL, 7011.jpg.
            idle(3000);
            assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast());
            assertTrue(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "7011.jpg").exists());

            image.getView().findViewById(R.id.share).performClick();
            idle(300);
            Dialog share = ShadowDialog.getLatestDialog();
            assertTrue(share instanceof ShareDialog2 && share.isShowing());
            share.findViewById(R.id.sina).performClick();
            idle(3000);
            assertTrue(!share.isShowing());

            // Clicking the image itself closes the viewer and returns to the post detail.
            image.getView().findViewById(R.id.image).performClick();
            idle(800);
            assertTrue(SupportHelper.getTopFragment(activity.getSupportFragmentManager()) instanceof CircleDetailDelegate);
        }
    }

    @Test
    public void aCommentsReplyThreadOpensAndTakesAReply() throws Exception {
        signIn("13800000001");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            Fragment detail = openFirstPost(activity);
            Fragment thread = detail.getChildFragmentManager().findFragmentByTag(CommentDelegate.class.getName());
            // The comment row holds a nested RecyclerView of replies; its first ExpandTextView
            // must begin with the replier's 4-character name, and that name must carry a
            // ClickableSpan.
            ExpandTextView shownReply = first(first(((RecyclerView) thread.getView().findViewById(R.id.recycler)).findViewHolderForAdapterPosition(1).itemView, RecyclerView.class), ExpandTextView.class);
            assertEquals("解说阿杰", shownReply.getText().subSequence(0, 4).toString());
            assertTrue(((Spanned) shownReply.getText()).getSpans(0, 4, ClickableSpan.class).length > 0);
            ((RecyclerView) thread.getView().findViewById(R.id.recycler)).findViewHolderForAdapterPosition(1).itemView.performClick();
            idle(1000);
            // Clicking the comment row opens CommentDetailDelegate, which lists the comment itself
            // followed by its replies.
            Fragment replies = (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
            assertTrue(replies instanceof CommentDetailDelegate);
            assertEquals("[峡谷老司机: 收藏了 10, 解说阿杰: 谢谢支持 00]", comments(replies).toString());

            // The reply input works like the comment input: the text sent is appended under the
            // signed-in user.
            replies.getView().findViewById(R.id.input).performClick();
            idle(300);
            Dialog input = ShadowDialog.getLatestDialog();
            ((EditText) input.findViewById(R.id.input)).setText("同感");
            input.findViewById(R.id.send).performClick();
            idle(1000);
            assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
            assertEquals("[峡谷老司机: 收藏了 10, 解说阿杰: 谢谢支持 00, 电竞小王: 同感 00]", comments(replies).toString());
            // Read back from the server for comment 7021, the reply at index 1, after the seeded
            // one, has the content sent and the r_uid value asserted here.
            Comment reply = api().getCommentDetail("7021", 1).blockingFirst().getData().getRows().getReply().get(1);
            assertEquals(Arrays.asList("同感", "1002"), Arrays.asList(reply.getContent(), reply.getR_uid()));
        }
    }
}
