// Share sheet of the group detail screen: its one action copies the group link.
package app.betting.dialog;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class ShareDialog extends AlertDialog {
    public ShareDialogListener listener;

    public ShareDialog(Context context) {
        super(context);
        setTitle("分享");
        // AlertDialog closes itself after a button tap, so copying the link also dismisses the
        // sheet. A null listener only closes it.
        setButton(DialogInterface.BUTTON_POSITIVE, "复制链接", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.onCopyLink();
                }
            }
        });
        // With a null click listener, Cancel only closes the dialog.
        setButton(DialogInterface.BUTTON_NEGATIVE, "取消", (DialogInterface.OnClickListener) null);
    }

    /**
     * The caller sets this on the listener field before the user taps. It is read at click time.
     */
    public interface ShareDialogListener {
        void onCopyLink();
    }
}
