package net.galsavo.gaming.main.circle;

import net.galsavo.gaming.AppJobTest;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.betting.dialog.ConfirmDialog;
import com.drakeet.multitype.MultiTypeAdapter;
import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.R;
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
