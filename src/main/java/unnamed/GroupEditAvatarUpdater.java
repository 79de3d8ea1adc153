/*
 * Handles the result of a permission request for the group edit delegate held in owner. Kind 0
 * passes the delegate to the static openImagePicker. Kind 1 shows a fixed message through the
 * delegate's toast helper. Apart from the cast, the permission list passed in is not read on
 * either path.
 */
package unnamed;

import java.util.List;

import app.bus.ToastHelper;

import com.yanzhenjie.permission.Action;
import kotlin.jvm.internal.Intrinsics;

import net.galsavo.gaming.main.group.edit.GroupEditDelegate;

/**
 * Permission result action: {@code kind} 0 continues after the grant, 1 shows a toast on denial.
 */
public final class GroupEditAvatarUpdater implements Action<List<String>> {
    public final int kind;
    public final Object owner;

    @Override
    public final void onAction(List<String> o) {
        int switchingVar = this.kind;

        switch (switchingVar) {
            case 0 :
                List resultList = (List) o;
                // The picker is opened through a static method that takes the delegate, not
                // through an instance call.
                GroupEditDelegate.openImagePicker((GroupEditDelegate) this.owner);
                return;
            case 1 :
                resultList = (List) o;
                ToastHelper toast = ((GroupEditDelegate) this.owner).toast;
                // An unset late-initialized toast makes Kotlin's helper throw
                // UninitializedPropertyAccessException, so no message appears.
                if (toast == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("toast");
                    throw null;
                }

                toast.showToast("未授予权限！！！无法更新头像");
                return;
            default:
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
        }
    }

    public GroupEditAvatarUpdater(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
