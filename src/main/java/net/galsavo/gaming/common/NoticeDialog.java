// Dialog showing the group notice that the chat server pushes.
package net.galsavo.gaming.common;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public final class NoticeDialog extends AlertDialog {
    public NoticeDialog(Context context, String notice) {
        super(context);
        setTitle("群公告");
        setMessage(notice);
        setButton(DialogInterface.BUTTON_POSITIVE, "知道了", (DialogInterface.OnClickListener) null);
    }
}
