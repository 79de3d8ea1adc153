/*
 * Keeps two child screens, ChatDelegate and CircleDelegate, in one container and switches between
 * them when the parent MainDelegate reports a tab selection. On a fresh start it reuses any child
 * it can find or creates a new one, starts both in hotTabContainer and records chat as current. On
 * restore it finds both children by their class-name tags and works out which one is current from
 * their hidden state. The tab listener it registers on the parent swaps the children and keeps
 * currentDelegate in step.
 */
package net.galsavo.gaming.main.circle.hot;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import net.galsavo.gaming.R;
import net.galsavo.gaming.base.delegates.BaseAppCompatDelegate;
import net.galsavo.gaming.main.MainDelegate;
import net.galsavo.gaming.main.circle.CircleDelegate;
import net.galsavo.gaming.main.circle.chat.ChatDelegate;

import me.yokeyword.fragmentation.ISupportFragment;

public final class HotCircleDelegate extends BaseAppCompatDelegate {
    @Override
    public int getLayoutId() {
        return 2131492947;
    }

    public ISupportFragment chatDelegate;
    public ISupportFragment circleDelegate;
    public ISupportFragment currentDelegate;
    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // Runs only on a fresh start, tapping the parent's chat tab through its normal click
        // handling; on restore the click is skipped.
        if (savedInstanceState == null){
            ((AppCompatTextView) ((MainDelegate)getParentDelegate()).getViewById(R.id.chatTab)).performClick();
        }
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // Reusing a child found here avoids adding a second instance of the same screen.
            chatDelegate = findFragment(ChatDelegate.class);
            circleDelegate = findFragment(CircleDelegate.class);

            if (chatDelegate == null) {
                chatDelegate = new ChatDelegate();
            }
            if (circleDelegate == null){
                circleDelegate = new CircleDelegate();
            }
            // Both children go into hotTabContainer in one call, and chat is marked current below
            // to match.
            this.startFragmentsForResult(R.id.hotTabContainer, 0,
                    chatDelegate,
                    circleDelegate);
            currentDelegate = chatDelegate;
        } else {
            // A restored host finds its children in its child manager, under the tags they were
            // added with.
            chatDelegate = (ISupportFragment) getChildFragmentManager().findFragmentByTag(ChatDelegate.class.getName());
            circleDelegate = (ISupportFragment) getChildFragmentManager().findFragmentByTag(CircleDelegate.class.getName());
            // With two children, a hidden chat screen means circle is the visible one.
            currentDelegate = ((Fragment) chatDelegate).isHidden() ? circleDelegate : chatDelegate;
        }
        ((MainDelegate)getParentDelegate()).setTabListener(new MainDelegate.TabListener() {
            @Override
            public void onTabSelected(int position) {
                // Position 0 maps to chat and any other position maps to circle.
                if (position == 0){
                    // The child being left is passed as the second argument, so currentDelegate
                    // must be updated afterwards for the next switch to hide the right one.
                    startWithPop(chatDelegate, currentDelegate);
                    currentDelegate = chatDelegate;
                }else {
                    startWithPop(circleDelegate, currentDelegate);
                    currentDelegate = circleDelegate;
                }
            }
        });
    }

    @Override
    public void onViewDestroyed() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
