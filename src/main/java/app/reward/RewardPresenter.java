/*
 * Loads paged invite rewards from the remote API and hands each page, or an error, to an attached
 * RewardView. The view is a public field set by the caller; detachView nulls it and clears pending
 * subscriptions, and every callback checks the field before using it. All subscriptions go into
 * one CompositeDisposable, which stays usable after clear, so loads may start again after a
 * detach.
 */
package app.reward;

import javax.inject.Inject;

import app.data.repo.UserRepository;
import app.data.source.RemoteSource;

import net.galsavo.gaming.data.entities.Result;
import net.galsavo.gaming.data.entities.RewardList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.flowable.FlowableInternalHelper;

import logging.Logger;

public final class RewardPresenter implements RewardContract{

    public final String TAG = "RewardPresenter";
    public final UserRepository rewardRepo;

    /**
     * Set from outside; while null, results and errors are dropped.
     */
    public RewardView view;

    public final CompositeDisposable disposables = new CompositeDisposable();
    
    @Inject
    public RewardPresenter(UserRepository rewardRepo){
        this.rewardRepo = rewardRepo;
    }

    public void detachView(){
        view = null;
        disposables.clear();
    }

    
    /**
     * A null pageSize falls back to 20, so loadInviteRewards(2, null) asks for page 2 with 20
     * rows. The page is passed back to the view with each result.
     */
    public void loadInviteRewards(int page, Integer pageSize){
        RemoteSource remote = rewardRepo.remoteSource;
        int size;
        if (pageSize != null){
            size = pageSize;
        } else {
            size = 20;
        }
        // The last argument requests without bound, so every emitted result reaches the first
        // consumer.
        Disposable d = d0.a.a.a.v0.l.c1.b.y0(remote.emperorApi.getInviteReward(page, size))
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object obj) {
                        Result it = (Result) obj;
                        if (it.OK()) {
                            if (view != null) {
                                view.showRewards((RewardList) it.getData(), page);
                            }
                        }
                        else {
                            // A result that is not OK is logged, then reported with its own code
                            // and description.
                            Logger.tag(TAG).warn(it.getDescription());
                            if (view != null) {
                                view.showError(it.getCode(), it.getDescription(), page);
                            }
                        }
                    }
                },new Consumer(){
                    @Override
                    public final void accept(Object error) {
                        Logger.tag(TAG).logThrowable((Throwable)error);
                        if (view != null) {
                            // A thrown error has no result, so an empty code and description are
                            // passed.
                            view.showError("", "", page);
                        }
                    }
                }, Functions.EMPTY_ACTION, FlowableInternalHelper.RequestMax.INSTANCE);
        // Kept here so detachView can dispose a request still in flight.
        disposables.add(d);
    }
}
