package unnamed;

import android.content.DialogInterface;

/**
 * Dialog buttons that either continue (kind 0) or cancel (kind 1) a pending request.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int switchingVar = this.kind;

        // Kind 0 calls d and kind 1 calls e on the owner. dialog and which are ignored, and other
        // kinds throw NullPointerException.
        switch (switchingVar) {
            case 0 :
                ((y.r.a.j.d) this.owner).d();
                return;
            case 1 :
                ((y.r.a.j.d) this.owner).e();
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
