package unnamed;

import java.util.List;

import com.yanzhenjie.permission.Action;

import net.galsavo.gaming.main.mine.notice.privates.chat.PrivateChatDelegate;

/**
 * Permission result action of the private chat's camera: {@code kind} 0 opens the camera after the grant, 1 shows a
 * toast on denial.
 */
public final class PermissionAction implements Action<List<String>> {
    public final int kind;
    public final Object owner;

    @Override
    public final void onAction(List<String> o) {
        if (kind == 0) ((PrivateChatDelegate) owner).openCamera();
        else ((PrivateChatDelegate) owner).toast.showToast("未授予权限！！！无法更新头像");
    }

    public PermissionAction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
