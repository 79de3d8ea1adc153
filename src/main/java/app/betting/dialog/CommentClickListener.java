/*
 * Click handler for CommentDialog: index 0 sends the typed text and index 1 asks for a photo; both
 * then report onCancel2, hide the keyboard, clear the input and dismiss the dialog. Any other
 * index makes a click throw a NullPointerException.
 */
package app.betting.dialog;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import app.util.CommonUtils;
import net.galsavo.gaming.R;

/**
 * <p>描述：CommentDialog</p>
 */
public final class CommentClickListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public CommentClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: {
                CommentDialog.SendListener sendListener = ((CommentDialog) owner).sendListener;
                if (sendListener != null) {
                    // The text is read before the input is cleared below; reversing the order
                    // would send an empty comment.
                    sendListener.onSend(String.valueOf(((AppCompatEditText) ((CommentDialog) owner).findViewById(R.id.input)).getText()));
                }

                CommentDialog.CancelListener cancelListener = ((CommentDialog) owner).cancelListener;
                if (cancelListener != null) {
                    // Called here because dismiss, unlike cancel, does not run the dialog's cancel
                    // listener, so onCancel2 still fires once on this path.
                    cancelListener.onCancel2();
                }

                CommonUtils.hideSoftInput((AppCompatEditText) ((CommentDialog) owner).findViewById(R.id.input));
                ((AppCompatEditText) ((CommentDialog) owner).findViewById(R.id.input)).setText("");
                ((CommentDialog) owner).dismiss();
                break;
            }
            case 1: {
                CommentDialog.PhotoListener photoListener = ((CommentDialog) owner).photoListener;
                if (photoListener != null) {
                    photoListener.onPhotoClick();
                }

                CommentDialog.CancelListener cancelListener = ((CommentDialog) owner).cancelListener;
                if (cancelListener != null) {
                    cancelListener.onCancel2();
                }

                // Any typed text is discarded on the photo path without being passed to
                // sendListener.
                CommonUtils.hideSoftInput((AppCompatEditText) ((CommentDialog) owner).findViewById(R.id.input));
                ((AppCompatEditText) ((CommentDialog) owner).findViewById(R.id.input)).setText("");
                ((CommentDialog) owner).dismiss();
                break;
            }
            default:
                throw null;
        }
    }
}
