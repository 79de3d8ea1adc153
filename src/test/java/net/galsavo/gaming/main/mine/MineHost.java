package net.galsavo.gaming.main.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import me.yokeyword.fragmentation.SupportHelper;
import net.galsavo.gaming.AppJobTest;
import net.galsavo.gaming.R;
import net.galsavo.gaming.main.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The Mine drawer's jobs start alike: a signed-in user, the app started, the drawer open, a row or header tapped. */
public abstract class MineHost extends AppJobTest {
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;
    protected View mine;

    protected void openMine(String phone) throws Exception {
        signIn(phone);
        openMine();
    }

    /** The app started and the drawer open, with the session as it stands. */
    protected void openMine() throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle(2800);
        Fragment main = top();
        main.getView().findViewById(R.id.menu).performClick();
        idle(800);
        mine = main.getChildFragmentManager().findFragmentByTag(MineDelegate.class.getName()).getView();
    }

    @After
    public void closeApp() {
        if (controller != null) controller.close();
    }

    protected Fragment top() {
        return (Fragment) SupportHelper.getTopFragment(activity.getSupportFragmentManager());
    }

    /** Taps the drawer row at the adapter position (dividers at 3 and 8) and returns the screen it opened. */
    protected Fragment row(int position) throws Exception {
        RecyclerView list = mine.findViewById(R.id.recycler);
        list.scrollToPosition(position);
        idle(300);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1000);
        return top();
    }

    /** Taps a header view of the drawer (profile, diamonds, coconuts...) and returns the screen it opened. */
    protected Fragment header(int id) throws Exception {
        mine.findViewById(id).performClick();
        idle(1000);
        return top();
    }

    protected static void click(View view) throws Exception {
        view.performClick();
        idle(800);
    }

    /** Taps the item at the position of a list, laid out first. */
    protected static void clickItem(RecyclerView list, int position) throws Exception {
        list.scrollToPosition(position);
        idle(200);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1000);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static RecyclerView firstList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** A user of the stand-in as it stands. */
    protected JsonObject user(String id) {
        return list("users").stream().filter(u -> u.get("id").getAsString().equals(id)).findFirst().get();
    }

    protected java.util.List<JsonObject> list(String name) {
        return server.state().snapshot(name);
    }
}
