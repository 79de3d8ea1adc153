/*
 * Permission callback that ignores the list it receives and shows a fixed toast about the avatar
 * not being updatable.
 */
package app.setting;

import app.bus.ToastHelper;

import com.yanzhenjie.permission.Action;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.main.mine.setting.SettingDelegate.PermissionAndExitHandler;

public final class PermissionDeniedAction<T> implements Action {

    public final PermissionAndExitHandler delegate;

    @Override
    public void onAction(Object o) {
        List permissions = (List) o;
        ToastHelper toast = delegate.getOwner().toast;
        // Throws if the owner's toast helper was never initialized.
        if (toast == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toast");
            throw null;
        }
        else {
            toast.showToast("未授予权限！！！无法更新头像");
        }
    }

    public PermissionDeniedAction(PermissionAndExitHandler delegate) {
        this.delegate = delegate;
    }
}
