/*
 * Permission callback that opens the photo picker dialog on the owner's proxy activity. It passes
 * itself to AvatarPickerListener so the listener can reach the owner through this delegate.
 */
package app.setting;

import app.betting.dialog.PhotoPickerDialog;

import com.yanzhenjie.permission.Action;

import java.util.List;

import net.galsavo.gaming.main.mine.setting.SettingDelegate.PermissionAndExitHandler;

public final class PickerDialogAction<T> implements Action {

    public final PermissionAndExitHandler delegate;

    @Override
    public void onAction(Object o) {
        List permissions = (List) o;
        new PhotoPickerDialog(delegate.getOwner().getProxyActivity(), new AvatarPickerListener(this)).show();
    }

    public PickerDialogAction(PermissionAndExitHandler delegate) {
        this.delegate = delegate;
    }
}
