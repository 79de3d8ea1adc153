/*
 * Handles two buttons of the about screen's dialogs, working on the AboutDelegate held in owner
 * and on its presenter cast to CachePresenterImpl. Kind 0 starts a background task through RxJava.
 * It runs the first CacheClearRunnable on the IO scheduler and then the second on the main thread.
 * The subscription is stored in the presenter's disposables. Kind 1 signs the user out. It deletes
 * the push alias for the stored user id, clears the default MMKV store, sends a "/member/out/"
 * message through the presenter's chat room API, tells the view to log out, and ends the analytics
 * profile session. Both kinds dismiss the dialog as their last step.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.SystemClock;

import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import app.generated.binding.UserPreferences;
import app.client.common.ui.mine.cache.AliasDeleteCallback;
import app.client.common.ui.mine.cache.CacheView;
import app.client.common.ui.mine.cache.CacheErrorObserver;
import app.client.common.ui.mine.cache.CachePresenter;
import app.client.common.ui.mine.cache.CachePresenterImpl;
import net.galsavo.gaming.main.mine.about.AboutDelegate;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.data.entities.SubscribeAction;
import net.galsavo.gaming.data.entities.TextAction;

/**
 * Settings dialog buttons: {@code kind} 0 runs the presenter's background task, 1 signs the user out.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int switchingVar = this.kind;
        // Shared by both branches; holds the owner's presenter after it is cast to the
        // implementation type.
        CachePresenterImpl presenterImpl;


        switch (switchingVar) {
            case 0 :
                // presenter is a late-initialized property of the delegate; if it is unset,
                // Kotlin's helper throws UninitializedPropertyAccessException.
                CachePresenter presenter = ((AboutDelegate) this.owner).presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                // The cast is needed because disposables, chatRoomApi and view are fields of the
                // implementation. Any other CachePresenter type fails with ClassCastException.
                presenterImpl = (CachePresenterImpl) presenter;

                // The second CacheClearRunnable runs on the main thread only if the first
                // completes without error. Otherwise the error goes to CacheErrorObserver instead.
                Disposable disposable = Completable.fromAction(new CacheClearRunnable(0, presenterImpl)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CacheClearRunnable(1, presenterImpl), new CacheErrorObserver<>(presenterImpl));
                // Adding the disposable lets the presenter dispose of the work later. The dialog
                // is dismissed at once, without waiting for the task.
                presenterImpl.disposables.add(disposable);
                dialog.dismiss();
                return;
            case 1 :
                ((PushAgent) ((AboutDelegate) this.owner).pushAgent.getValue())
                        .deleteAlias(UserPreferences.INSTANCE.getUserId2(), "ALIAS_TYPE_PROD_DJD", AliasDeleteCallback.INSTANCE);
                // The alias deletion is requested before the presenter is read, so it is sent even
                // if the presenter property is unset and this read throws.
                presenter = ((AboutDelegate) this.owner).presenter;
                if (presenter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }

                presenterImpl = (CachePresenterImpl) presenter;

                // Storage clearing and the sign-out message sit in the try so the finally block
                // still logs the view out if either throws. That exception then propagates and
                // skips the analytics sign-off and dismiss below.
                try {
                    if (UserPreferences.INSTANCE == null) {
                        throw null;
                    }
                    SystemClock.uptimeMillis();
                    MMKV.defaultMMKV().clearAll();
                    // The message's first field is the current wall-clock time in milliseconds, as
                    // a decimal string; the other fields are fixed.
                    SubscribeAction action = new SubscribeAction("/member/out/", new TextAction(
                            String.valueOf(System.currentTimeMillis()), "", "0", "", "", "", ""));
                    presenterImpl.chatRoomApi.send(action);
                } finally {
                    // A null view skips logout without error.
                    CacheView view = presenterImpl.view;
                    if (view != null) {
                        view.logout();
                    }

                }

                // Reached only when the try block completed normally.
                MobclickAgent.onProfileSignOff();
                dialog.dismiss();
                return;
            default:
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
