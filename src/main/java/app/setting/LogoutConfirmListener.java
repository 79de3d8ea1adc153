/*
 * Runs the logout steps when the dialog button is clicked. It removes the current user's push
 * alias, clears the default MMKV store and tells the settings view that logout is complete. It
 * then signs off the analytics profile and dismisses the dialog.
 */
package app.setting;

import android.content.DialogInterface;
import android.os.SystemClock;

import app.generated.binding.UserPreferences;

import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger;

import net.galsavo.gaming.main.mine.setting.SettingDelegate.PermissionAndExitHandler;

public final class LogoutConfirmListener implements DialogInterface.OnClickListener{

    public final PermissionAndExitHandler delegate;

    @Override
    public final void onClick(final DialogInterface dialog, int which) {
        PushAgent pushAgent = (PushAgent) delegate.getOwner().pushAgent.getValue();
        // Alias removal is asynchronous, and its callback only logs the outcome. The user id is
        // read here, before the store is cleared below.
        pushAgent.deleteAlias(UserPreferences.INSTANCE.getUserId2(), "ALIAS_TYPE_PROD_DJD", new
                UTrack.ICallBack() {
                    @Override
                    public final void onMessage(boolean isSuccess, String message) {
                        Logger.tag(delegate.getOwner().tag).debug("deleteAlias "
                                + isSuccess + " " + message);
                    }
                });
        SettingsPresenterContract presenter = delegate.getOwner().presenter;
        // An uninitialized presenter throws instead of letting logout continue.
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        // The cast requires the contract to be a SettingsPresenter, whose view field is needed
        // below.
        SettingsPresenter settingsPresenter = (SettingsPresenter) presenter;
        try {
            SystemClock.uptimeMillis();
            MMKV.defaultMMKV().clearAll();
        } finally {
            SettingsView view = settingsPresenter.view;
            if (view != null) view.onLogoutComplete();
        }
        MobclickAgent.onProfileSignOff();
        dialog.dismiss();
    }

    public LogoutConfirmListener(PermissionAndExitHandler delegate) {
        this.delegate = delegate;
    }
}
