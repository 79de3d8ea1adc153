package app.setting;

import app.bus.ToastHelper;

import java.util.List;

import net.galsavo.gaming.main.mine.setting.SettingDelegate.PermissionAndExitHandler;

/**
 * Shows a fixed toast saying the avatar cannot be updated; the permission list is ignored.
 */
public final class PermissionDeniedAction<T> implements y.r.a.a{

    public final PermissionAndExitHandler delegate;

    @Override
    public void a(Object o) {
        List permissions = (List) o;
        ToastHelper toast = delegate.getOwner().toast;
        // The owner's toast must be set; otherwise this throws, naming "toast".
        if (toast == null) {
            d0.a0.c.i.g("toast");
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
