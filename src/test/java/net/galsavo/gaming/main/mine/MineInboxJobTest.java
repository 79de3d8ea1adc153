/*
 * Drives the signed-in user's notice screens under Robolectric, using the fragments and helpers
 * that MineHost provides. The first test reads the conversation page of NoticeDelegate's pager,
 * switches to the mentions page and back, then clears the conversations through a confirm dialog.
 * The second routes the app's bindService for PrivateChatService through a relaying Messenger and
 * opens the first conversation. It then checks the history, paging, sending text, deleting by long
 * press, and an image upload recorded by the test server. Every action is followed by an idle wait
 * so posted work and asynchronous replies finish before the asserts.
 */
package net.galsavo.gaming.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import app.di.ServerAddresses;
import app.privatechat.ui.ChatMsgAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.google.gson.JsonObject;
import net.galsavo.gaming.R;
import net.galsavo.gaming.data.entities.ChatMsg;
import net.galsavo.gaming.data.entities.Notice;
import net.galsavo.gaming.data.entities.PrivateMsg;
import net.galsavo.gaming.main.mine.notice.NoticeDelegate;
import net.galsavo.gaming.main.mine.notice.list.NoticeListDelegate;
import net.galsavo.gaming.main.mine.notice.privates.PrivateDelegate;
import net.galsavo.gaming.main.mine.notice.privates.chat.PrivateChatDelegate;
import net.galsavo.gaming.main.mine.notice.privates.chat.PrivateChatService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

public class MineInboxJobTest extends MineHost {
    /**
     * Casts the fragment that row(4) yields to NoticeDelegate and idles 500 ms, so its pager pages
     * are attached before callers look them up with page().
     */
    private NoticeDelegate notices() throws Exception {
        NoticeDelegate notice = (NoticeDelegate) row(4);
        idle(500);
        return notice;
    }

    /**
     * Returns the first child fragment of host that is an instance of type, in the child fragment
     * manager's list order. It fails the test with the class name if none is attached yet, which
     * is why callers idle before calling it.
     */
    private static <T extends Fragment> T page(Fragment host, Class<T> type) {
        for (Fragment f : host.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no page " + type.getSimpleName());
    }

    @Test
    public void theInboxListsConversationsAndMentionsAndClearsTheConversations() throws Exception {
        openMine("13800000001");
        NoticeDelegate notice = notices();
        PrivateDelegate inbox = page(notice, PrivateDelegate.class);
        // Each conversation is flattened to uname:content:unread, so one string comparison checks
        // order, text and the unread flag: the first row is unread and the second is read.
        List<String> rows = new ArrayList<>();
        for (Object o : inbox.adapter.getItems())
            rows.add(((PrivateMsg) o).getUser().getUname() + ":" + ((PrivateMsg) o).getContent() + ":" + ((PrivateMsg) o).isUnRead());
        assertEquals("[峡谷老司机:记得带零食:true, 解说阿杰:欢迎关注我的方案:false]", rows.toString());
        // At least one visible text must look like a yyyy-MM-dd HH:mm timestamp; on failure the
        // message lists every text found.
        assertTrue(texts(inbox.getView()).toString(), texts(inbox.getView()).stream().anyMatch(t -> t.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d")));
        ((ViewPager) notice.getView().findViewById(R.id.pager)).setCurrentItem(1);
        // Page 1 of the pager holds the mentions list; the 800 ms wait lets it load before page()
        // looks it up, and its first notice is the @ mention.
        idle(800);
        NoticeListDelegate mentions = page(notice, NoticeListDelegate.class);
        assertEquals("@电竞小王 你押哪边？", ((Notice) mentions.adapter.getItems().get(0)).getContent());

        ((ViewPager) notice.getView().findViewById(R.id.pager)).setCurrentItem(0);
        idle(500);
        // Back on page 0, the clear button opens an AlertDialog; the list is empty only after its
        // positive button is pressed and the wait has passed.
        click(inbox.getView().findViewById(R.id.clear));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(800);
        assertEquals(0, inbox.adapter.getItems().size());
    }

    @Test
    public void aPrivateChatShowsTheHistoryAndSendsTextAndImagesOverTheSocketAndDeletesMine() throws Exception {
        openMine("13800000001");
        // The intent names the chat service and carries the socket address with uid1=1002 as an
        // extra. The same intent object is registered with Robolectric below, so binding with it
        // resolves to the relay.
        Intent bind = new Intent(activity, PrivateChatService.class)
                .putExtra("PrivateChatService.args_private_url", ServerAddresses.privateChatSocket() + "/&uid1=1002");
        // Only create() runs here, so onBind has not been called yet; it is called lazily by the
        // relay.
        ServiceController<PrivateChatService> service = Robolectric.buildService(PrivateChatService.class, bind).create();
        Messenger[] bound = new Messenger[1];
        // Relay given to the chat as the service's binder. The first message binds the real
        // service once, and later messages reuse bound[0]. Each message is copied with obtain
        // before it is forwarded, because the incoming one is still in use by the dispatching
        // looper and cannot be sent again.
        Messenger onFirstUse = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(android.os.Message msg) {
                // as Android does, the service is bound when the chat first asks for it
                if (bound[0] == null) bound[0] = new Messenger(service.get().onBind(bind));
                try {
                    bound[0].send(android.os.Message.obtain(msg));
                } catch (RemoteException e) {
                    // A failed send becomes a test failure rather than a swallowed exception.
                    throw new AssertionError(e);
                }
            }
        });
        // Makes bindService for this intent report PrivateChatService's component and return the
        // relay's binder.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName(activity, PrivateChatService.class), onFirstUse.getBinder());
        PrivateDelegate inbox = page(notices(), PrivateDelegate.class);
        // Tapping the first conversation pushes PrivateChatDelegate on top; the 1500 ms wait
        // covers binding and the history load.
        clickItem(inbox.getView().findViewById(R.id.recycler), 0);
        PrivateChatDelegate chat = (PrivateChatDelegate) top();
        idle(1500);
        RecyclerView list = chat.getView().findViewById(R.id.chat_list);
        ChatMsgAdapter adapter = (ChatMsgAdapter) list.getAdapter();
        // The history ends with the same message shown in the inbox row.
        assertEquals("[晚上一起看决赛？, 好啊，八点见, 记得带零食]", bodies(adapter));
        // pulling down asks for what is older than the first message: nothing more here
        chat.getView().<SmartRefreshLayout>findViewById(R.id.refreshLayout).autoRefresh();
        idle(1000);
        assertEquals("[晚上一起看决赛？, 好啊，八点见, 记得带零食]", bodies(adapter));

        // Tapping the content bar opens an input dialog; the text typed there is sent and appended
        // as the fourth entry.
        click(chat.getView().findViewById(R.id.content));
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.input).setText("不见不散");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.send));
        idle(1000);
        assertEquals("[晚上一起看决赛？, 好啊，八点见, 记得带零食, 不见不散]", bodies(adapter));
        assertTrue(chat.getView().findViewById(R.id.content).isShown());
        // Position 3 is the message just sent. Its long press shows a popup whose 删除 entry removes
        // it, leaving the three-message history again.
        list.findViewHolderForAdapterPosition(3).itemView.performLongClick();
        idle(300);
        withText(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "删除").performClick();
        idle(1000);
        assertEquals("[晚上一起看决赛？, 好啊，八点见, 记得带零食]", bodies(adapter));

        // An 8x8 JPEG written to the cache directory is returned as the picked image through
        // onActivityResult, with request code 123 and the file's Uri.
        File photo = new File(activity.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        chat.onActivityResult(123, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        idle(1500);
        // The last record the server keeps under privates is the upload, from 1001 to 1002 with
        // type1 2, and the adapter grows from 3 to 4 entries.
        List<JsonObject> sent = list("privates");
        JsonObject image = sent.get(sent.size() - 1);
        assertEquals("1001 1002 2", image.get("from").getAsString() + " " + image.get("to").getAsString() + " " + image.get("type1").getAsString());
        assertEquals(4, adapter.getItemCount());
        // Destroys the service the controller created so it does not outlive the test.
        service.destroy();
    }

    /**
     * Collects each ChatMsg body from the adapter's items in adapter order, so one toString
     * comparison checks the whole conversation.
     */
    private static String bodies(ChatMsgAdapter adapter) {
        List<String> out = new ArrayList<>();
        for (ChatMsg m : adapter.items) out.add(m.getBody());
        return out.toString();
    }
}
