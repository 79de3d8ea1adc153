package unnamed;

import android.content.DialogInterface;

import com.yanzhenjie.permission.RequestExecutor;

/**
 * Dialog buttons that either continue (kind 0) or cancel (kind 1) a pending request.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int switchingVar = this.kind;

        // Kind 0 calls execute and kind 1 calls cancel on the owner. dialog and which are ignored,
        // and other kinds throw NullPointerException.
        switch (switchingVar) {
            case 0 :
                ((RequestExecutor) this.owner).execute();
                return;
            case 1 :
                ((RequestExecutor) this.owner).cancel();
                return;
            default:
                throw null;
        }
    }

    public DialogConfirmListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
