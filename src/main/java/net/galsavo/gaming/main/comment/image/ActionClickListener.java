/*
 * Handles taps on the comment image screen, choosing the action by kind. Kind 0 forwards to the
 * host activity's back handling. Kind 1 creates a ShareDialog2, sets the owner as its listener and
 * shows it. Any other kind does nothing.
 */
package net.galsavo.gaming.main.comment.image;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.betting.dialog.ShareDialog2;

public final class ActionClickListener implements View.OnClickListener {
    @Override public final void onClick(View view) {
        // Kind 0 skips this branch and falls through to back navigation below. Kinds other than 0
        // and 1 just return.
        if (kind != 0) {
            if (kind == 1) {
                Context context = owner.getContext();
                if (context == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Each share tap creates a fresh dialog and replaces the owner's reference. The
                // owner becomes the listener, so the chosen type arrives in its
                // onShareTypeSelected.
                owner.shareDialog = new ShareDialog2(context, null, 2);
                if (owner.shareDialog != null)
                    owner.shareDialog.listener = owner;

                Dialog localDialog = owner.shareDialog;
                if (localDialog != null)
                    localDialog.show();
            }
            return;
        }

        owner.getProxyActivity().onBackPressed();
    }

    public ActionClickListener(int kind, CommentImageDelegate owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final CommentImageDelegate owner;
}
