/*
 * Routes clicks on the reward screen to its RewardDelegate, with clickType fixed at construction
 * choosing the action. Type 0 is used for the toolbar navigation arrow and triggers the activity's
 * back handling. Type 1 is used for the error view's reload button: it shows the loading state and
 * requests page 1 of 20 rewards again.
 */
package net.galsavo.gaming.main.mine.reward;

import android.view.View;

import com.kennyc.view.MultiStateView;

import app.reward.RewardPresenter;

import net.galsavo.gaming.R;

public final class RewardClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        switch (clickType) {
            case 0:
                ((RewardDelegate) delegate).getProxyActivity().onBackPressed();
                break;
            case 1:
                ((MultiStateView) ((RewardDelegate) delegate).findCachedView(R.id.stateView)).setViewState(MultiStateView.ViewState.LOADING);
                ((RewardPresenter) ((RewardDelegate) delegate).getPresenter()).loadInviteRewards(1, 20);
                break;
            default:
                throw null;
        }
    }

    public final int clickType;
    public final Object delegate;

    public RewardClickListener(final int clickType, final Object delegate) {
        super();
        this.clickType = clickType;
        this.delegate = delegate;
    }
}
